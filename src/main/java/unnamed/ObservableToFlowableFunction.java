/*
 * Singleton Function that wraps a MaybeSource in a MaybeToObservable so that it can be used as an
 * ObservableSource.
 */
package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeToObservable;

public enum ObservableToFlowableFunction
        implements Function<MaybeSource<Object>, ObservableSource<Object>> {
    INSTANCE;

    public static <T> Function<MaybeSource<T>, ObservableSource<T>> instance() {
        // The unchecked double cast lets the one raw INSTANCE serve any type T, because apply
        // never depends on the value type.
        return (Function<MaybeSource<T>, ObservableSource<T>>) (Function) INSTANCE;
    }

    @Override
    public ObservableSource<Object> apply(MaybeSource<Object> t) throws Exception {
        return new MaybeToObservable<>(t);
    }
}
