package unnamed;

/** kotlinx.coroutines' CompletableJob as DeferredJobImpl implements it: a job its owner completes. */
public interface CompletableJob extends CancellableTask {

    boolean complete();

    boolean completeExceptionally(Throwable exception);
}
