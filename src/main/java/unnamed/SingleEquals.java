/*
 * Subscribes to two MaybeSources and emits one boolean saying whether their results match: both
 * empty is a match, one empty and one with a value is not, and two values are compared with the
 * given BiPredicate. An EqualsCoordinator, an AtomicInteger counting down from 2, is handed
 * downstream as the Disposable and owns two inner observers. Each inner observer stores its value,
 * or none when it completes, and calls tryComplete; the call that brings the count to zero
 * decides. An error from either side sets the count to zero, disposes the other side and goes
 * downstream.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.DisposableHelper;
import unnamed.SingleTypes.Observable;
import unnamed.SingleTypes.Observer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Compares two Maybe sources and emits their equality as a boolean.
 *
 * @param <T> the common value type
 */
public final class SingleEquals<T> extends Observable<Boolean> {

    final MaybeSource<? extends T> firstSource;
    final MaybeSource<? extends T> secondSource;
    final BiPredicate<? super T, ? super T> comparer;

    public SingleEquals(MaybeSource<? extends T> firstSource,
                        MaybeSource<? extends T> secondSource, BiPredicate<? super T, ? super T> comparer) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        EqualsCoordinator<T> parent = new EqualsCoordinator<>(observer, comparer);
        // Passes the coordinator downstream before subscribing, so the downstream can dispose
        // before either source signals.
        observer.onSubscribe(parent);
        parent.subscribe(firstSource, secondSource);
    }

    static final class EqualsCoordinator<T>
            extends AtomicInteger
            implements Disposable {

        final Observer<? super Boolean> downstream;
        final BiPredicate<? super T, ? super T> comparer;
        final EqualsSingleObserver<T> observer1;
        final EqualsSingleObserver<T> observer2;

        EqualsCoordinator(Observer<? super Boolean> actual, BiPredicate<? super T, ? super T> comparer) {
            // Number of sources still running; the one that brings it to zero sees both stored
            // values.
            super(2);
            this.downstream = actual;
            this.comparer = comparer;
            this.observer1 = new EqualsSingleObserver<>(this);
            this.observer2 = new EqualsSingleObserver<>(this);
        }

        void subscribe(MaybeSource<? extends T> source1, MaybeSource<? extends T> source2) {
            source1.subscribe(observer1);
            source2.subscribe(observer2);
        }

        @Override
        public void dispose() {
            observer1.dispose();
            observer2.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Checks only observer1, which matches the whole state because dispose always disposes
            // both observers.
            return DisposableHelper.isDisposed(observer1.get());
        }

        void tryComplete() {
            // Only the call that moves the count from 1 to 0 goes on. After an error has set it to
            // 0, a late finish moves it to -1 and is ignored.
            if (decrementAndGet() == 0) {
                Object o1 = observer1.value;
                Object o2 = observer2.value;

                // A null value means that side completed empty, since onComplete stores nothing.
                if (o1 != null && o2 != null) {
                    boolean b;

                    try {
                        b = comparer.test((T) o1, (T) o2);
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown; any other comparer failure becomes the
                        // downstream error in place of a result.
                        Plugins.throwIfFatal(ex);
                        downstream.onError(ex);
                        return;
                    }

                    downstream.onSuccess(b);
                } else {
                    // Reached when at least one side is empty: true only when both are.
                    downstream.onSuccess(o1 == null && o2 == null);
                }
            }
        }

        void onInnerError(EqualsSingleObserver<T> observer, Throwable ex) {
            // getAndSet(0) lets the first error win and stops tryComplete from ever reaching zero.
            // A second error, or one after the result, sees 0 and goes to RxPlugins.onError.
            if (getAndSet(0) > 0) {
                if (observer == observer1) {
                    observer2.dispose();
                } else {
                    observer1.dispose();
                }
                downstream.onError(ex);
            } else {
                RxPlugins.onError(ex);
            }
        }
    }

    static final class EqualsSingleObserver<T> extends AtomicReference<Disposable>
            implements MaybeObserver<T> {

        private static final long serialVersionUID = -3031974433025990931L;
        final EqualsCoordinator<T> parent;
        /**
         * Written before tryComplete; the atomic decrement makes this write visible to whichever
         * thread brings the count to zero.
         */
        Object value;

        EqualsSingleObserver(EqualsCoordinator<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps the first Disposable for this side, and dispose() acts on whatever is
            // stored here.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            parent.tryComplete();
        }

        @Override
        public void onError(Throwable e) {
            parent.onInnerError(this, e);
        }

        @Override
        public void onComplete() {
            parent.tryComplete();
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }


}
