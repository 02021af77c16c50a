package unnamed;

/** Kotlin's @SinceKotlin under the name the fragments use: the version a declaration first appeared in. */
public @interface Since {
    String version();
}
