// Holds the observer of RxJava 2's ObservableMap, which RxJava keeps package-private.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableMapOperator {

    /** Hands each value downstream through the mapper; it takes part in no queue fusion. */
    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {

        final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            U mapped;
            try {
                mapped = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(mapped);
        }

        @Override
        public int requestFusion(int mode) {
            return NONE;
        }

        @Override
        public U poll() {
            return null;
        }
    }
}
