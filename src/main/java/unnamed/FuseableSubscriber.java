package unnamed;

/** RxJava 2's BasicIntQueueSubscription under the name the code here uses. */
public abstract class FuseableSubscriber<T> extends io.reactivex.internal.subscriptions.BasicIntQueueSubscription<T>
        implements FusionSubscription<T> {
}
