// Stands in for kotlinx.coroutines' EventLoop as BlockingKt uses it: isEventLoop says whether the loop may be
// run from here.
package unnamed;

public abstract class EventLoop extends TimeoutHandle {

    public abstract boolean isEventLoop();
}
