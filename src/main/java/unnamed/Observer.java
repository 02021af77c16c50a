package unnamed;

/** A Reactive Streams subscriber (RxJava 2's FlowableSubscriber) as the Flowable fragments name it. */
public interface Observer<T> extends io.reactivex.FlowableSubscriber<T> {
}
