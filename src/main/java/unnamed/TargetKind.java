package unnamed;

/** Kotlin's AnnotationTarget under the name AnnotationMetaMarker uses. */
public enum TargetKind {
    ANNOTATION_CLASS
}
