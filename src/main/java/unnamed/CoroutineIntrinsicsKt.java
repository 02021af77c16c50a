package unnamed;

import kotlin.SinceKotlin;

/**
 * Static entry points that forward unchanged to CoroutineIntrinsicsImpl or the base class. The
 * private constructor blocks instances.
 */
public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {
    private CoroutineIntrinsicsKt() {
    }

    @NonNull2
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation createCoroutine(@NonNull2 UnaryFunction block, @NonNull2 CoroutineContinuation completion) {
        return CoroutineIntrinsicsImpl.createCoroutine(block, completion);
    }

    @NonNull2
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation resumeWithValue(@NonNull2 Function block, Object param, @NonNull2 CoroutineContinuation completion) {
        return CoroutineIntrinsicsImpl.resumeWithValue(block, param, completion);
    }

    @NonNull2
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation intercepted(@NonNull2 CoroutineContinuation $this$intercepted) {
        return CoroutineIntrinsicsImpl.intercepted($this$intercepted);
    }

    /**
     * Returns the value from CoroutineIntrinsicsBase unchanged.
     */
    @NonNull2
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.getCoroutineSuspended();
    }
}
