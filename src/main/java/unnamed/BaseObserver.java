package unnamed;

/** RxJava 2's Observer under the name the fragments use. */
public interface BaseObserver<T> extends io.reactivex.Observer<T> {
}
