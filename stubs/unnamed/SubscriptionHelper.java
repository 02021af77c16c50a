// RxJava 2's SubscriptionHelper as the fragments call it. setOnceWithRequest is its setOnce with a request,
// setOnce(current, next) its validate, setOnce with a consumer class EndConsumerHelper's.
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class SubscriptionHelper {

    public static final Subscription CANCELLED = io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;

    public static boolean validate(long n) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.validate(n);
    }

    public static boolean cancel(AtomicReference<Subscription> field) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.cancel(field);
    }

    public static boolean setOnceWithRequest(AtomicReference<Subscription> field, Subscription s, long request) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.setOnce(field, s, request);
    }

    public static boolean setOnce(Subscription current, Subscription next) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.validate(current, next);
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d, Class<?> consumer) {
        return EndConsumerHelper.setOnce(field, d, consumer);
    }
}
