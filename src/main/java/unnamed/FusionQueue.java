package unnamed;

/** RxJava 2's QueueFuseable under the name the code here uses. */
public interface FusionQueue<T> extends io.reactivex.internal.fuseable.QueueFuseable<T> {
}
