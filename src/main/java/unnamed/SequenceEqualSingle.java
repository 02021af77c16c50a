package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.AtomicThrowable;
import org.reactivestreams.Publisher;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualSingle<T> extends Single<Boolean> implements SingleToFlowable<Boolean> {

    final Publisher<? extends T> first;

    final Publisher<? extends T> second;

    final BiPredicate<? super T, ? super T> comparer;

    final int bufferSize;

    public SequenceEqualSingle(Publisher<? extends T> first, Publisher<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public Observable<Boolean> toObservable() {
        return RxPlugins.onAssembly(
                new ObservableSequenceEqual<T>(first, second, comparer, bufferSize));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        EqualCoordinator<T> ec = new EqualCoordinator<T>(observer, bufferSize, comparer);
        observer.onSubscribe(ec);
        ec.subscribe(first, second);
    }

    static final class EqualCoordinator<T> extends AtomicInteger
            implements Disposable, ObservableSequenceEqual.EqualCoordinatorHelper {

        private static final long serialVersionUID = -6178010334400373240L;

        final SingleObserver<? super Boolean> downstream;

        final ObservableSequenceEqual.EqualSubscriber<T> firstSubscriber;

        final ObservableSequenceEqual.EqualSubscriber<T> secondSubscriber;

        final BiPredicate<? super T, ? super T> comparer;

        final AtomicThrowable errors;

        T v1;

        T v2;

        EqualCoordinator(SingleObserver<? super Boolean> actual, int bufferSize,
                         BiPredicate<? super T, ? super T> comparer) {
            this.downstream = actual;
            this.comparer = comparer;
            this.firstSubscriber = new ObservableSequenceEqual.EqualSubscriber<T>(this, bufferSize);
            this.secondSubscriber = new ObservableSequenceEqual.EqualSubscriber<T>(this, bufferSize);
            this.errors = new AtomicThrowable();
        }

        void clearSubscribers() {
            firstSubscriber.cancel();
            firstSubscriber.clear();
            secondSubscriber.cancel();
            secondSubscriber.clear();
        }

        @Override
        public boolean isDisposed() {
            return firstSubscriber.get() == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onError(Throwable t) {
            if (errors.addThrowable(t)) {
                drain();
            } else {
                RxPlugins.onError(t);
            }
        }

        @Override
        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;

            for (;;) {
                SimpleQueue<T> q1 = firstSubscriber.queue;
                SimpleQueue<T> q2 = secondSubscriber.queue;

                if (q1 != null && q2 != null) {
                    for (;;) {
                        if (isDisposed()) {
                            firstSubscriber.clear();
                            secondSubscriber.clear();
                            return;
                        }

                        if (errors.get() != null) {
                            clearSubscribers();

                            Throwable ex = errors.terminate();
                            downstream.onError(ex);
                            return;
                        }

                        boolean d1 = firstSubscriber.done;
                        T a = v1;
                        if (a == null) {
                            try {
                                a = q1.poll();
                            } catch (Throwable ex) {
                                Plugins.throwIfFatal(ex);
                                clearSubscribers();
                                errors.addThrowable(ex);
                                Throwable ex2 = errors.terminate();
                                downstream.onError(ex2);
                                return;
                            }
                            v1 = a;
                        }
                        boolean e1 = a == null;

                        boolean d2 = secondSubscriber.done;
                        T b = v2;
                        if (b == null) {
                            try {
                                b = q2.poll();
                            } catch (Throwable ex) {
                                Plugins.throwIfFatal(ex);
                                clearSubscribers();
                                errors.addThrowable(ex);
                                Throwable ex2 = errors.terminate();
                                downstream.onError(ex2);
                                return;
                            }
                            v2 = b;
                        }
                        boolean e2 = b == null;

                        if (d1 && d2 && e1 && e2) {
                            downstream.onSuccess(Boolean.TRUE);
                            return;
                        }

                        if (d1 && d2 && e1 != e2) {
                            clearSubscribers();
                            downstream.onSuccess(Boolean.FALSE);
                            return;
                        }

                        if (!e1 && !e2) {
                            boolean c;

                            try {
                                c = comparer.test(a, b);
                            } catch (Throwable ex) {
                                Plugins.throwIfFatal(ex);
                                clearSubscribers();
                                errors.addThrowable(ex);
                                Throwable ex2 = errors.terminate();
                                downstream.onError(ex2);
                                return;
                            }

                            if (!c) {
                                clearSubscribers();
                                downstream.onSuccess(Boolean.FALSE);
                                return;
                            }

                            v1 = null;
                            v2 = null;
                        } else {
                            break;
                        }

                        firstSubscriber.consume();
                        secondSubscriber.consume();
                    }
                } else {
                    if (isDisposed()) {
                        firstSubscriber.clear();
                        secondSubscriber.clear();
                        return;
                    }

                    if (errors.get() != null) {
                        clearSubscribers();

                        Throwable ex = errors.terminate();
                        downstream.onError(ex);
                        return;
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void subscribe(Publisher<? extends T> first, Publisher<? extends T> second) {
            first.subscribe(firstSubscriber);
            second.subscribe(secondSubscriber);
        }

        @Override
        public void dispose() {
            firstSubscriber.cancel();
            secondSubscriber.cancel();
            if (getAndIncrement() == 0) {
                firstSubscriber.clear();
                secondSubscriber.clear();
            }
        }

    }
}
