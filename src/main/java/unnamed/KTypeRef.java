package unnamed;

/** Kotlin's KType under the name KParameterLike uses. */
public interface KTypeRef extends kotlin.reflect.KType {
}
