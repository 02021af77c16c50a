package unnamed;

/** Kotlin's Function (the base of every function type) under the name the fragments use. */
public interface Callable2<R> extends kotlin.Function<R> {
}
