package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.maybe.MaybeToObservable;

public enum ObservableToFlowableFunction
        implements Function2<MaybeSource<Object>, ObservableSource<Object>> {
    INSTANCE;

    public static <T> Function2<MaybeSource<T>, ObservableSource<T>> instance() {
        return (Function2<MaybeSource<T>, ObservableSource<T>>) (Function2) INSTANCE;
    }

    @Override
    public ObservableSource<Object> apply(MaybeSource<Object> t) throws Exception {
        return new MaybeToObservable<>(t);
    }
}
