/*
 * Declares a memberless annotation type, which carries no values beyond its presence.
 */
package unnamed;

public @interface BeautyMarker {
}
