package unnamed;

/** RxJava 2's Disposable as BlockingIterable's subscriber has it: cancel() is its dispose(). */
public interface Disposable extends io.reactivex.disposables.Disposable {

    void cancel();

    @Override
    default void dispose() {
        cancel();
    }
}
