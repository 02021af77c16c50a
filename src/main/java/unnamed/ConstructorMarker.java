package unnamed;

/** Kotlin's DefaultConstructorMarker (a final class) under the name DelayedDispatcher uses: callers pass null. */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
