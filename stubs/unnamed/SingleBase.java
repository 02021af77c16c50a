// Stands in for RxJava 2's Maybe as the fragments name it: a source of one value, an error or nothing, that
// hands each observer to subscribeActual.
package unnamed;

import io.reactivex.MaybeObserver;

public abstract class SingleBase<T> {

    public final void subscribe(MaybeObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(MaybeObserver<? super T> observer);
}
