package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.Nullable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.ExceptionHelper;
import org.reactivestreams.Subscription;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapIterableOperator<T, R> extends FlowableOperator<T, R> {

    final Function<? super T, ? extends Iterable<? extends R>> mapper;

    final int prefetch;

    public FlatMapIterableOperator(Observable<T> source, Function<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {

        if (source instanceof Callable) {
            T v;

            try {
                v = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                Plugins.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return;
            }

            Iterator<? extends R> it;

            if (v == null) {
                EmptySubscription.complete(s);
                return;
            }

            try {
                it = mapper.apply(v).iterator();
            } catch (Throwable ex) {
                Plugins.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return;
            }

            IterableSubscriptions.subscribe(s, it);
            return;
        }

        source.subscribe(new FlatMapIterableObserver<T, R>(s, mapper, prefetch));
    }

    static final class FlatMapIterableObserver<T, R>
            extends FuseableSubscriber<R>
            implements FlowableSubscriber<T> {
        private static final long serialVersionUID = -3096000382929934955L;

        final Observer<? super R> actual;

        final Function<? super T, ? extends Iterable<? extends R>> mapper;

        final AtomicLong requested;

        final int prefetch;

        final int limit;

        SimpleQueue<T> queue;

        Subscription upstream;

        volatile boolean done;

        final AtomicReference<Throwable> error;

        volatile boolean cancelled;

        int sourceMode;

        int consumed;

        Iterator<? extends R> currentIterator;

        FlatMapIterableObserver(Observer<? super R> actual,
                                Function<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
            this.actual = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.limit = prefetch - (prefetch >> 2);
            this.error = new AtomicReference<Throwable>();
            this.requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;

            upstream.cancel();

            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public void clear() {
            currentIterator = null;
            queue.clear();
        }

        @Override
        public boolean isEmpty() {
            return currentIterator == null && queue.isEmpty();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable t) {
            if (done || !ExceptionHelper.addThrowable(error, t)) {
                RxPlugins.onError(t);
                return;
            }
            done = true;
            drain();
        }

        @Nullable
        @Override
        public R poll() throws Exception {
            Iterator<? extends R> it = currentIterator;
            for (;;) {
                if (it == null) {
                    T v = queue.poll();
                    if (v == null) {
                        return null;
                    }

                    it = mapper.apply(v).iterator();

                    if (it.hasNext()) {
                        currentIterator = it;
                        break;
                    }
                    it = null;
                } else {
                    break;
                }
            }

            R r = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null value");
            if (!it.hasNext()) {
                currentIterator = null;
            }
            return r;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public int requestFusion(int requestedMode) {
            // 1: synchronous fusion, 0: no fusion
            if ((requestedMode & 1) != 0 && sourceMode == 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.setOnce(this.upstream, s))
            {
                this.upstream = s;

                if (s instanceof FusionSubscription) {
                    @SuppressWarnings("unchecked")
                    FusionQueue<T> qs = (FusionSubscription<T>) s;

                    // 3: any fusion mode, 1: synchronous, 2: asynchronous
                    int m = qs.requestFusion(3);

                    if (m == 1) {
                        sourceMode = m;
                        queue = qs;
                        done = true;

                        actual.onSubscribe(this);
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qs;

                        actual.onSubscribe(this);

                        s.request(prefetch);

                        return;
                    }
                }

                queue = new SpscArrayQueue<T>(prefetch);

                actual.onSubscribe(this);
                s.request(prefetch);
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Observer<? super R> actual = this.actual;
            final SimpleQueue<T> queue = this.queue;
            // Upstream is replenished unless it is synchronously fused
            final boolean esNext = sourceMode != 1;

            Iterator<? extends R> current = currentIterator;

            int missed = 1;
            for (;;) {

                if (current == null) {

                    boolean outerDone = done;

                    T v;

                    boolean empty;

                    try {
                        v = queue.poll();
                        empty = v == null;
                    } catch (Throwable ex) {
                        Plugins.throwIfFatal(ex);
                        this.upstream.cancel();
                        ExceptionHelper.addThrowable(error, ex);
                        Throwable ex2 = ExceptionHelper.terminate(error);
                        currentIterator = null;
                        queue.clear();
                        actual.onError(ex2);
                        return;
                    }

                    if (checkTerminated(outerDone, empty, actual, queue)) {
                        return;
                    }
                    if (v != null) {

                        boolean b;

                        try {
                            current = mapper.apply(v).iterator();

                            b = current.hasNext();
                        } catch (Throwable ex) {
                            Plugins.throwIfFatal(ex);
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(error, ex);
                            actual.onError(ExceptionHelper.terminate(error));
                            return;
                        }

                        if (!b) {
                            produced(esNext);
                            current = null;
                            continue;
                        }

                        currentIterator = current;
                    }
                }


                if (current != null) {
                    long requestedCount = requested.get();
                    long r = 0L;

                    while (r != requestedCount) {
                        if (checkTerminated(done, false, actual, queue)) {
                            return;
                        }

                        R v;

                        try {
                            v = ObjectHelper.requireNonNull(current.next(), "The iterator returned a null value");
                        } catch (Throwable ex) {
                            Plugins.throwIfFatal(ex);
                            currentIterator = null;
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(error, ex);
                            actual.onError(ExceptionHelper.terminate(error));
                            return;
                        }

                        actual.onNext(v);

                        if (checkTerminated(done, false, actual, queue)) {
                            return;
                        }

                        r++;

                        boolean b;
                        try {
                            b = current.hasNext();
                        } catch (Throwable ex) {
                            Plugins.throwIfFatal(ex);
                            currentIterator = null;
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(error, ex);
                            actual.onError(ExceptionHelper.terminate(error));
                            return;
                        }

                        if (!b) {
                            produced(esNext);
                            currentIterator = null;
                            current = null;
                            break;
                        }
                    }

                    if (r == requestedCount
                            && checkTerminated(done, queue.isEmpty() && current == null, actual, queue)) {
                        return;
                    }

                    if (r != 0L && requestedCount != Long.MAX_VALUE) {
                        requested.addAndGet(-r);
                    }

                    if (current == null) {
                        continue;
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void produced(boolean esNext) {
            if (esNext) {
                int c = consumed + 1;

                if (c == limit) {
                    consumed = 0;
                    upstream.request(c);
                } else {
                    consumed = c;
                }
            }
        }

        boolean checkTerminated(boolean d, boolean empty, Observer<?> s, SimpleQueue<?> q) {
            if (cancelled) {
                currentIterator = null;
                q.clear();
                return true;
            }
            if (d) {
                if (error.get() != null) {
                    Throwable e = ExceptionHelper.terminate(error);

                    currentIterator = null;
                    q.clear();
                    s.onError(e);
                    return true;
                } else
                if (empty) {
                    s.onComplete();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != 0 || queue.offer(t)) {
                drain();
                return;
            }

            onError(new MissingBackpressureException("Queue is full?!"));
        }
    }
}
