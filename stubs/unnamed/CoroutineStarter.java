// Starts coroutines the way kotlinx.coroutines' startCoroutineCancellable does, at once on the calling thread
// (no dispatcher).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {

    public static void startCoroutine(CoroutineContinuation continuation, CoroutineContinuation completion) {
        try {
            continuation.resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
        }
    }

    /** The form Kotlin's default argument (onCancellation) compiles to. */
    public static void startCancellable(Function2 block, Object receiver, CoroutineContinuation completion,
            Object onCancellation, int mask, Object marker) {
        startCoroutine(CoroutineIntrinsicsKt.resumeWithValue(block, receiver, completion), completion);
    }
}
