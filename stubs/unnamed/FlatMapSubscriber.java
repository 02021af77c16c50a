// The upstream observer of RxJava 2's concatMap: what it receives is mapped to sources whose items reach the
// given observer one source after another. RxJava's ObservableConcatMap does the work; its own upstream
// observer is the one handed back.
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber {

    @SuppressWarnings("unchecked")
    public static <T, R> Observer<T> of(Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
            int prefetch, ErrorMode errorMode) {
        AtomicReference<Observer<? super T>> upstream = new AtomicReference<>();
        new ObservableConcatMap<T, R>(upstream::set, mapper, prefetch, errorMode).subscribe(observer);
        return (Observer<T>) upstream.get();
    }
}
