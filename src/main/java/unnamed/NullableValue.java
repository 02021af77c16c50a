package unnamed;

/** RxJava 2's @Nullable under the name the fragments use. */
public @interface NullableValue {
}
