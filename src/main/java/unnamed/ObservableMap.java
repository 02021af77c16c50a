package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Maps the upstream values via a selector function.
 *
 * @param <T>
 *            the input value type
 * @param <U>
 *            the output value type
 */
public final class ObservableMap<T, U> extends Observable<U> {
    final Function<? super T, ? extends U> mapper;
    final ObservableSource<T> source;
    public ObservableMap(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new ObservableMapOperator.MapObserver<>(observer, mapper));
    }

}
