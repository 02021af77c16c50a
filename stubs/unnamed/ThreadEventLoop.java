// Stands in for kotlinx.coroutines' BlockingEventLoop: the event loop of one thread, woken when a task
// arrives.
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadEventLoop extends EventLoop {

    private final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(Runnable task) {
        super.dispatch(task);
        LockSupport.unpark(thread);
    }

    @Override
    public boolean isEventLoop() {
        return thread == Thread.currentThread();
    }
}
