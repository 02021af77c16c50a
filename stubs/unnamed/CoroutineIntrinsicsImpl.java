// Stands in for Kotlin's coroutine intrinsics over the fragments' own CoroutineContinuation, with no coroutine
// runtime: a created coroutine is a continuation that runs its block when resumed and resumes the completion
// with the block's result (or its failure), unless the block suspended. No dispatcher intercepts it.
package unnamed;

import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsicsImpl {

    public static CoroutineContinuation createCoroutine(UnaryFunction block, CoroutineContinuation completion) {
        return coroutine(completion, () -> block.invoke(completion));
    }

    public static CoroutineContinuation resumeWithValue(Function2 block, Object receiver, CoroutineContinuation completion) {
        return coroutine(completion, () -> block.invoke(receiver, completion));
    }

    public static CoroutineContinuation intercepted(CoroutineContinuation continuation) {
        return continuation;
    }

    private static CoroutineContinuation coroutine(CoroutineContinuation completion, Supplier<Object> body) {
        return new CoroutineContinuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object outcome;
                try {
                    outcome = body.get();
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                if (outcome != CoroutineIntrinsicsBase.getCoroutineSuspended()) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }
}
