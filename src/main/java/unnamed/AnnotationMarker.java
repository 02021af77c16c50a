package unnamed;

/** Marks an annotation class as a marker annotation, as AnnotationMetaMarker is one. */
public @interface AnnotationMarker {
}
