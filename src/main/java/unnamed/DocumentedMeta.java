package unnamed;

/** Kotlin's @MustBeDocumented under the name AnnotationMetaMarker uses. */
public @interface DocumentedMeta {
}
