package unnamed;

/** Kotlin's @JvmStatic under the name VersionHolder uses. */
public @interface StaticMember {
}
