package unnamed;

/** Kotlin's @ExperimentalUnsignedTypes under the name ShortConversions uses. */
public @interface ExperimentalFeature {
}
