package unnamed;

/**
 * A final class with no members, so it holds no state and has no behavior.
 */
public final class EmptyHolder3 {
}
