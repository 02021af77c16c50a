// Kotlin's NotImplementedError (a final class) with the constructor its default argument compiles to: bit 1 of
// the mask means no message was given, and Kotlin's default message is used.
package unnamed;

public class NotImplementedError extends Error {

    public NotImplementedError(String message, int mask, Object marker) {
        super((mask & 1) != 0 ? new kotlin.NotImplementedError().getMessage() : message);
    }
}
