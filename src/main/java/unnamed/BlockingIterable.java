/*
 * Turns a push-based source into a blocking Iterator. Each iterator() call subscribes a fresh
 * subscriber that buffers items in a bounded single-producer single-consumer queue. The source
 * thread enqueues items or records termination, then wakes waiters through the shared lock and
 * condition. The consuming thread blocks in hasNext until an item or termination shows up. next
 * replenishes demand in batches, and run or cancel drops the upstream subscription.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import org.reactivestreams.Subscription;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable<T> implements Iterable<T> {

    final Observable<T> source;
    final int prefetch;

    public BlockingIterable(Observable<T> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
    }

    @Override
    public Iterator<T> iterator() {
        // Every iterator gets its own subscriber, so each iteration subscribes to the source again
        // and buffers independently.
        BlockingIterableSubscriber<T> subscriber = new BlockingIterableSubscriber<T>(prefetch);
        source.subscribe(subscriber);
        return subscriber;
    }

    static final class BlockingIterableSubscriber<T>
            extends AtomicReference<Subscription>
            implements FlowableSubscriber<T>, Iterator<T>, Runnable, Disposable {
        private static final long serialVersionUID = 6695226475494099826L;


        final SpscArrayQueue<T> queue;

        final long bufferSize;
        /**
         * For a buffer of 128, limit is 128 - 32 = 96, so 96 more items are requested after every
         * 96 taken.
         */
        final long limit;

        /**
         * Items polled since the last request; only the consuming thread reads or writes it.
         */
        long consumed;

        final Lock lock;
        final Condition notEmpty;

        volatile boolean done;
        /**
         * Not volatile, but it is written before the volatile done, so any reader that sees done
         * == true also sees the error.
         */
        Throwable error;

        BlockingIterableSubscriber(int bufferSize) {
            this.queue = new SpscArrayQueue<T>(bufferSize);
            this.bufferSize = bufferSize;
            // request more once three quarters of the buffer have been consumed
            this.limit = bufferSize - (bufferSize >> 2);
            this.lock = new ReentrantLock();
            this.notEmpty = lock.newCondition();
        }

        @Override
        public void onSubscribe(Subscription s) {
            // bufferSize is passed as the initial request, matching the queue capacity.
            SubscriptionHelper.setOnceWithRequest(this, s, bufferSize);
        }

        @Override
        public void onNext(T t) {
            // offer fails only if upstream sent more than was requested, so the subscription is
            // cancelled and an error is raised instead.
            if (!queue.offer(t)) {
                SubscriptionHelper.cancel(this);
                onError(new MissingBackpressureException("Queue full?!"));
            } else {
                signalConsumer();
            }
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            signalConsumer();
        }

        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }

        @Override
        public boolean hasNext() {

            for (;;) {
                // done is read before checking emptiness: if done was already true, every item has
                // already been queued, so an empty queue means truly drained.
                boolean d = done;
                boolean empty = queue.isEmpty();
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        // A stored error is thrown even if items are still buffered.
                        throw ExceptionHelper.wrapOrThrow(e);
                    } else
                    if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }

                BlockingHelper.verifyNonBlocking();

                lock.lock();
                try {
                    // Re-checking under the same lock that signalConsumer takes keeps a wake-up
                    // from slipping in between the unlocked check and await; the loop also absorbs
                    // spurious wake-ups.
                    while (!done && queue.isEmpty()) {
                        notEmpty.await();
                    }
                } catch (InterruptedException ex) {
                    // On interrupt, upstream is cancelled and other waiters are woken before the
                    // interruption is rethrown.
                    run();
                    throw ExceptionHelper.wrapOrThrow(ex);
                } finally {
                    lock.unlock();
                }
            }
        }

        @Override
        public T next() {
            if (hasNext()) {
                T v = queue.poll();
                long c = consumed + 1;
                // With limit 96, the 96th poll resets the counter and requests 96 more from the
                // stored subscription.
                if (c == limit) {
                    consumed = 0;
                    get().request(c);
                } else {
                    consumed = c;
                }
                return v;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public void run() {
            SubscriptionHelper.cancel(this);
            signalConsumer();
        }

        void signalConsumer() {
            lock.lock();
            try {
                notEmpty.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposed once the reference holds the shared CANCELLED marker.
            return get() == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this);
        }
    }

}
