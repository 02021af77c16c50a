// Runs a block on the caller's thread with a DirectCoroutine as its completion (kotlinx's
// startUndispatchedOrReturn): its result, or the coroutine's suspension, goes back to the caller.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class UninterceptedStarter {

    public static Object startUninterceptedOrReturn(DirectCoroutine<?> coroutine, Object receiver, Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (result != CoroutineIntrinsicsBase.getCoroutineSuspended()) {
            coroutine.resumeWith(result);
        }
        return coroutine.getResult();
    }
}
