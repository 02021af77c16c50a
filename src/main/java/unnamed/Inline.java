package unnamed;

/** Kotlin's @InlineOnly under the name the code here uses. */
public @interface Inline {
}
