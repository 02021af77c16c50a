package unnamed;

/** RxJava 2's BiFunction under the name the fragments use. */
public interface ThrowingBiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
