package unnamed;

/** A Reactive Streams Publisher as the Flowable fragments name it. */
public interface ObservableSource<T> extends org.reactivestreams.Publisher<T> {
}
