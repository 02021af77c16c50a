// Maps a scalar source straight to the observer, through RxJava 2's ObservableScalarXMap; false when the
// source is not scalar.
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class ScalarFlatMapHelper {

    public static <T, R> boolean tryScalarMap(ObservableSource<T> source, Observer<? super R> observer,
            Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return ObservableScalarXMap.tryScalarXMapSubscribe(source, observer, mapper);
    }
}
