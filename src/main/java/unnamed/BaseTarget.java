package unnamed;

/** RxJava 2's Flowable under the name the fragments use. */
public abstract class BaseTarget<T> extends io.reactivex.Flowable<T> {
}
