package unnamed;

import java.lang.annotation.Annotation;

/** Kotlin's @OptIn under the name ShortConversions uses. */
public @interface OptInMarker {
    Class<? extends Annotation>[] markerClass();
}
