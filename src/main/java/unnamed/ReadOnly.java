package unnamed;

/** Kotlin's @JvmField under the name the coroutine fragments use: a property kept as a plain field. */
public @interface ReadOnly {
}
