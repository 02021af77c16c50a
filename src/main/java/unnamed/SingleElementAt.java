/*
 * Emits the element at a zero-based index of a source to a MaybeObserver, calling onSuccess with
 * that element or onComplete if the source ends first. The inner subscriber requests everything,
 * counts elements and cancels the upstream once the target arrives, and its done flag keeps later
 * signals from reaching downstream. toFlowable wraps the same source and index in
 * FlowableElementAt with no default value.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableElementAt;
import org.reactivestreams.Subscription;

public final class SingleElementAt<T> extends SingleBase<T> implements SingleToFlowable<T> {

    final Observable<T> source;

    final long index;

    public SingleElementAt(Observable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> toFlowable() {
        return RxPlugins.onAssembly(new FlowableElementAt<T>(source, index, null, false));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ElementAtSubscriber<T>(observer, index));
    }

    static final class ElementAtSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        final MaybeObserver<? super T> downstream;

        final long index;

        Subscription upstream;

        /**
         * Number of elements seen before the target.
         */
        long count;

        /**
         * Set once a terminal signal or the target element has been delivered. After that, onNext
         * calls are dropped and an onError goes to RxPlugins.onError instead.
         */
        boolean done;

        ElementAtSubscriber(MaybeObserver<? super T> downstream, long index) {
            this.downstream = downstream;
            this.index = index;
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                RxPlugins.onError(throwable);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(throwable);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // With index 2, elements 0 and 1 only raise count to 2. The third element matches,
            // cancels the upstream and goes to onSuccess.
            long c = count;
            if (c == index) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // A subscription is stored only when it passes the setOnce check. It is then handed
            // downstream as this disposable and asked for Long.MAX_VALUE elements, because
            // counting needs every element up to the index.
            if (SubscriptionHelper.setOnce(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

    }
}
