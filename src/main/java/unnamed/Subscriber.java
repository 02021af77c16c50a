package unnamed;

/** RxJava 2's Observer (a consumer handed a Disposable) as BaseSubscriber names it. */
public interface Subscriber<T> extends io.reactivex.Observer<T> {
}
