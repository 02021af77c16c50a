// Stands in for kotlinx.coroutines' CompletedExceptionally: the final state of a job that failed. The
// constructor is the form Kotlin's default argument compiles to (handled, mask, marker).
package unnamed;

public class ErrorHolder {

    public final Throwable error;

    public ErrorHolder(Throwable error, boolean handled, int mask, Object marker) {
        this.error = error;
    }
}
