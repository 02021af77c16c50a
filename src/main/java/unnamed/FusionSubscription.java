package unnamed;

/** RxJava 2's QueueSubscription under the name the code here uses. */
public interface FusionSubscription<T> extends io.reactivex.internal.fuseable.QueueSubscription<T>, FusionQueue<T> {
}
