package unnamed;

/** RxJava 2's Predicate under the name the fragments use. */
public interface Predicate2<T> extends io.reactivex.functions.Predicate<T> {
}
