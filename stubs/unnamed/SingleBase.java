// Stands in for RxJava 2's Maybe as the fragments name it: a source of one value, an error or nothing, that
// hands each observer to subscribeActual.
package unnamed;

public abstract class SingleBase<T> {

    public final void subscribe(SingleObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver<? super T> observer);
}
