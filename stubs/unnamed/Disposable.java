// RxJava 2's Disposable as BlockingIterable's subscriber has it: cancel() is its dispose().
package unnamed;

public interface Disposable extends io.reactivex.disposables.Disposable {

    void cancel();

    @Override
    default void dispose() {
        cancel();
    }
}
