package unnamed;

/** Marks a coroutine context element that keeps no state beyond its own fields. */
public @interface Stateless {
}
