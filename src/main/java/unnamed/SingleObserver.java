package unnamed;

/** RxJava 2's MaybeObserver (success, error or completion) as the fragments name it. */
public interface SingleObserver<T> extends io.reactivex.MaybeObserver<T> {
}
