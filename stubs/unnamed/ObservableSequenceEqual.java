// Stands in for RxJava 2's FlowableSequenceEqual: whether two publishers emit equal sequences, as a Flowable
// (RxJava's operator does that work). Also holds the per-source subscriber and the coordinator interface,
// which RxJava keeps package-private.
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.operators.flowable.FlowableSequenceEqual;
import io.reactivex.internal.queue.SpscArrayQueue;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ObservableSequenceEqual<T> extends Observable<Boolean> {

    final FlowableSequenceEqual<T> equal;

    public ObservableSequenceEqual(Publisher<? extends T> first, Publisher<? extends T> second,
            BiPredicate<? super T, ? super T> comparer, int prefetch) {
        equal = new FlowableSequenceEqual<T>(first, second, comparer, prefetch);
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        equal.subscribe(observer);
    }

    /** What a source's subscriber tells the coordinator: new values to compare, or its error. */
    public interface EqualCoordinatorHelper {
        void drain();

        void onError(Throwable error);
    }

    /** Queues one source's values for the coordinator, requesting one more for each it consumes. */
    public static final class EqualSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T> {

        final EqualCoordinatorHelper parent;
        final int prefetch;
        final SpscArrayQueue<T> queue;
        volatile boolean done;

        public EqualSubscriber(EqualCoordinatorHelper parent, int prefetch) {
            this.parent = parent;
            this.prefetch = prefetch;
            this.queue = new SpscArrayQueue<T>(prefetch);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (io.reactivex.internal.subscriptions.SubscriptionHelper.setOnce(this, s)) {
                s.request(prefetch);
            }
        }

        @Override
        public void onNext(T t) {
            if (!queue.offer(t)) {
                onError(new MissingBackpressureException());
                return;
            }
            parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            parent.onError(t);
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }

        void consume() {
            get().request(1);
        }

        void cancel() {
            SubscriptionHelper.cancel(this);
        }

        void clear() {
            queue.clear();
        }
    }
}
