package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;

/**
 * Signals a constant value, which is also returned by {@link #call()}.
 *
 * @param <T> the value type
 */
public final class ScalarSupplier<T> extends SingleBase<T> implements Callable<T> {

    final T value;

    public ScalarSupplier(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(value);
    }

    @Override
    public T call() {
        return value;
    }
}
