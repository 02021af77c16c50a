/*
 * Subscribes to each completable source emitted by a publisher and completes downstream once the
 * publisher and every inner source have finished. MergeSubscriber's atomic count holds one share
 * for the open publisher plus one per running inner source, and whichever event drops the count to
 * zero emits the terminal signal. Requests start at maxConcurrency and are topped up by one as
 * inner sources finish, unless the cap is Integer.MAX_VALUE, in which case everything is requested
 * at once. With delayErrors false, the first error disposes the inner sources and ends the stream;
 * with it true, errors collect in errors and are reported when the count reaches zero.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableFlatMapCompletable extends Observable2 {

    final Publisher<? extends CompletableSource> source;

    final int maxConcurrency;

    final boolean delayErrors;

    public FlowableFlatMapCompletable(Publisher<? extends CompletableSource> source, int maxConcurrency, boolean delayErrors) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer2 s) {
        MergeSubscriber parent = new MergeSubscriber(s, maxConcurrency, delayErrors);
        source.subscribe(parent);
    }

    static final class MergeSubscriber extends AtomicInteger implements FlowableSubscriber<CompletableSource>, Disposable {

        private static final long serialVersionUID = -2108443387387077490L;

        final Observer2 downstream;

        final int maxConcurrency;

        final boolean delayErrors;

        final CompositeDisposable disposables;

        final AtomicThrowable errors;

        Subscription upstream;

        MergeSubscriber(Observer2 downstream, int maxConcurrency, boolean delayErrors) {
            this.downstream = downstream;
            this.maxConcurrency = maxConcurrency;
            this.delayErrors = delayErrors;
            this.disposables = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            // Starts at 1 for the publisher itself. For example, with two inner sources running
            // the count is 3; the publisher completing takes it to 2, and the two inner
            // completions take it to 0, which fires downstream.onComplete.
            this.lazySet(1);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // s is kept only when SubscriptionHelper.setOnce accepts it. downstream receives this
            // subscriber as its Disposable before anything is requested.
            if (SubscriptionHelper.setOnce(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                int m = maxConcurrency;
                if (m == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(m);
                }
            }
        }

        @Override
        public void onNext(CompletableSource t) {
            // The count is raised before subscribing, so a source that completes synchronously
            // inside subscribe cannot drive the count to zero early.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();
            // Kept in the set so that dispose and the non-delayed error path can dispose it;
            // innerComplete and innerError delete it again.
            disposables.add(inner);

            t.subscribe(inner);
        }

        @Override
        public void onError(Throwable t) {
            if (!delayErrors) {

                disposables.dispose();

                if (errors.addThrowable(t)) {
                    // getAndSet(0) lets only one caller see a positive count, so a single terminal
                    // event reaches downstream even when inner errors race with this one.
                    if (getAndSet(0) > 0) {
                        downstream.onError(errors.terminate());
                    }
                } else {
                    // Once errors stops accepting throwables, the error goes to RxPlugins.onError
                    // instead of downstream.
                    RxPlugins.onError(t);
                }
            } else {
                if (errors.addThrowable(t)) {
                    // In delayed mode an upstream error releases the publisher's share, like
                    // completion does, and the collected errors are reported once no inner source
                    // remains.
                    if (decrementAndGet() == 0) {
                        downstream.onError(errors.terminate());
                    }
                } else {
                    RxPlugins.onError(t);
                }
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // Errors collected in delayed mode decide between onError and onComplete.
                Throwable ex = errors.get();
                if (ex != null) {
                    downstream.onError(errors.terminate());
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            // Becomes true after dispose or after a non-delayed error has disposed the set.
            return disposables.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            disposables.dispose();
        }

        void innerError(InnerObserver inner, Throwable t) {
            disposables.delete(inner);
            if (!delayErrors) {

                // The publisher is still live when an inner source fails, so it is cancelled as
                // well.
                upstream.cancel();
                disposables.dispose();

                if (errors.addThrowable(t)) {
                    if (getAndSet(0) > 0) {
                        downstream.onError(errors.terminate());
                    }
                } else {
                    RxPlugins.onError(t);
                }
            } else {
                if (errors.addThrowable(t)) {
                    if (decrementAndGet() == 0) {
                        downstream.onError(errors.terminate());
                    } else {
                        // Requests one more source to replace the failed one, keeping at most
                        // maxConcurrency running.
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            upstream.request(1);
                        }
                    }
                } else {
                    RxPlugins.onError(t);
                }
            }
        }

        void innerComplete(InnerObserver inner) {
            disposables.delete(inner);
            if (decrementAndGet() == 0) {
                Throwable ex = errors.get();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            } else {
                // Each finished source frees a slot, so one more is requested from the publisher.
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            }
        }

        /**
         * Holds its inner source's Disposable, so disposing the composite set disposes the source.
         * Forwards terminal events to the enclosing MergeSubscriber.
         */
        final class InnerObserver extends AtomicReference<Disposable>
                implements Observer2, Disposable {

            private static final long serialVersionUID = 251330541679988317L;

            InnerObserver() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable t) {
                innerError(this, t);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
