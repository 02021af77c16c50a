// Stands in for RxJava 2's Completable as the fragments name it: their operators implement
// subscribeActual(Observer2). Observers from RxJava itself reach them through an Observer2.
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public abstract class Observable2 extends Completable {

    protected abstract void subscribeActual(Observer2 observer);

    @Override
    protected void subscribeActual(CompletableObserver o) {
        subscribeActual(o instanceof Observer2 ? (Observer2) o : new Observer2() {
            @Override public void onSubscribe(Disposable d) { o.onSubscribe(d); }
            @Override public void onComplete() { o.onComplete(); }
            @Override public void onError(Throwable e) { o.onError(e); }
        });
    }
}
