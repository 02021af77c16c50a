package unnamed;

/** RxJava 2's FlowableSubscriber as the fragments name it (none of them offers tryOnNext). */
public interface ConditionalSubscriber<T> extends io.reactivex.FlowableSubscriber<T> {
}
