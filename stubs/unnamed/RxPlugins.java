// RxJava 2's RxJavaPlugins as the fragments name it; onAssembly gives the hooked Flowable back as an
// Observable.
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins extends Plugins {

    public static <T> Observable<T> onAssembly(Flowable<T> source) {
        Flowable<T> assembled = RxJavaPlugins.onAssembly(source);
        if (assembled instanceof Observable) {
            return (Observable<T>) assembled;
        }
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                assembled.subscribe(observer);
            }
        };
    }
}
