// Stands in for RxJava 2's Single as SequenceEqualSingle extends it (it gives its own toObservable): a
// SingleSource that hands each observer to subscribeActual. Single.wrap makes it an RxJava Single.
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class Single<T> implements SingleSource<T> {

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver<? super T> observer);
}
