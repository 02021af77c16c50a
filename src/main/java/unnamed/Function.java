package unnamed;

/** Kotlin's two-argument function type (Function2) under the name the code here uses. */
public interface Function<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
