// Stands in for RxJava 2's Flowable as the Flowable fragments name it: their operators implement
// subscribeActual(Observer). Subscribers from RxJava itself reach them through an Observer.
package unnamed;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class Observable<T> extends Flowable<T> {

    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        if (s instanceof Observer) {
            subscribeActual((Observer<? super T>) s);
            return;
        }
        subscribeActual(new Observer<T>() {
            public void onSubscribe(Subscription subscription) { s.onSubscribe(subscription); }
            public void onNext(T t) { s.onNext(t); }
            public void onError(Throwable e) { s.onError(e); }
            public void onComplete() { s.onComplete(); }
        });
    }
}
