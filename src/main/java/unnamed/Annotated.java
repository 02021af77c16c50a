package unnamed;

/** Kotlin's KAnnotatedElement under the name the fragments use. */
public interface Annotated<V> extends kotlin.reflect.KAnnotatedElement {
}
