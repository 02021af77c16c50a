package unnamed;

/** Kotlin's @Retention under the name AnnotationMetaMarker uses. */
public @interface RetentionMeta {
    RetentionKind value();
}
