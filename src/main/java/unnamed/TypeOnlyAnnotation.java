package unnamed;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

import java.lang.annotation.Documented;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation without any targets; can only be used directly on types
 */
@Target(
   allowedTargets = {AnnotationTarget.TYPE}
)
@MustBeDocumented
@Documented
@java.lang.annotation.Target({})
@Retention(AnnotationRetention.BINARY)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
public @interface TypeOnlyAnnotation {
}
