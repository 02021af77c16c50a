package unnamed;

/** Kotlin's AnnotationRetention under the name AnnotationMetaMarker uses. */
public enum RetentionKind {
    BINARY
}
