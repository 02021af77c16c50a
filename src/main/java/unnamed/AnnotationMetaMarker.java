package unnamed;

import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
@RetentionMeta(RetentionKind.BINARY)
@AnnotationMarker
@Documented
@TargetMeta(allowedTargets = TargetKind.ANNOTATION_CLASS)
public @interface AnnotationMetaMarker {
}
