// Stands in for kotlinx.coroutines' ThreadLocalEventLoop: each thread's own event loop, made on first need.
package unnamed;

public final class ThreadLocalEventLoop {

    public static final ThreadLocalEventLoop INSTANCE = new ThreadLocalEventLoop();

    private final ThreadLocal<EventLoop> loops = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public EventLoop createEventLoop() {
        EventLoop loop = loops.get();
        if (loop == null) {
            loop = (EventLoop) CoroutineUtilsKt.createEventLoop();
            loops.set(loop);
        }
        return loop;
    }

    public EventLoop currentOrNull() {
        return loops.get();
    }

    public TimeoutHandle getEventLoop() {
        return currentOrNull();
    }
}
