package unnamed;

/** Kotlin's @InlineOnly under the name the fragments use. */
public @interface Inline {
}
