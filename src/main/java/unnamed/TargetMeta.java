package unnamed;

/** Kotlin's @Target under the name AnnotationMetaMarker uses. */
public @interface TargetMeta {
    TargetKind[] allowedTargets();
}
