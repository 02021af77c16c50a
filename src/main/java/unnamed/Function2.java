package unnamed;

/** RxJava 2's Function under the name the fragments use. */
public interface Function2<T, R> extends io.reactivex.functions.Function<T, R> {
}
