package unnamed;

/** RxJava 2's QueueSubscription under the name the fragments use. */
public interface FusionSubscription<T> extends io.reactivex.internal.fuseable.QueueSubscription<T>, FusionQueue<T> {
}
