// RxJava 2's Single and SingleObserver under the names SingleEquals gives them: Observable and Observer.
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SingleTypes {

    /** A Single whose operator implements subscribeActual(Observer); RxJava's observers reach it through one. */
    public abstract static class Observable<T> extends io.reactivex.Single<T> {

        protected abstract void subscribeActual(Observer<? super T> observer);

        @Override
        protected void subscribeActual(io.reactivex.SingleObserver<? super T> o) {
            subscribeActual(o instanceof Observer ? (Observer<? super T>) o : new Observer<T>() {
                @Override public void onSubscribe(Disposable d) { o.onSubscribe(d); }
                @Override public void onSuccess(T t) { o.onSuccess(t); }
                @Override public void onError(Throwable e) { o.onError(e); }
            });
        }
    }

    public interface Observer<T> extends io.reactivex.SingleObserver<T> {
    }
}
