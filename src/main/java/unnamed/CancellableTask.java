package unnamed;

/** kotlinx.coroutines' Job as the coroutine classes here name it: work that can be cancelled. */
public interface CancellableTask {

    boolean isCancelled();

    void cancel(Throwable cause);
}
