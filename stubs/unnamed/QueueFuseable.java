// Stands in for RxJava 2's QueueDisposable and QueueSubscription as one type, as the fragments use it:
// offerBoth is offer(T, T); a request is only checked and cancel disposes.
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueSubscription;

public interface QueueFuseable<T> extends QueueDisposable<T>, QueueSubscription<T>, FusionProvider {

    boolean offerBoth(T v1, T v2);

    @Override
    default boolean offer(T v1, T v2) {
        return offerBoth(v1, v2);
    }

    @Override
    default void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    default void cancel() {
        dispose();
    }
}
