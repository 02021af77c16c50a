/*
 * Exposes static entry points that forward each argument unchanged to CoroutineIntrinsicsImpl, or,
 * for the suspended marker, to the inherited CoroutineIntrinsicsBase, so callers reach both
 * through one class. It holds no state, and nothing here checks or alters the arguments or
 * results.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {
    /**
     * Private so the class is used only through its static methods and is never instantiated.
     */
    private CoroutineIntrinsicsKt() {
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation createCoroutine(@NotNull UnaryFunction block, @NotNull CoroutineContinuation completion) {
        return CoroutineIntrinsicsImpl.createCoroutine(block, completion);
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation resumeWithValue(@NotNull Function2 block, Object param, @NotNull CoroutineContinuation completion) {
        return CoroutineIntrinsicsImpl.resumeWithValue(block, param, completion);
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static CoroutineContinuation intercepted(@NotNull CoroutineContinuation $this$intercepted) {
        return CoroutineIntrinsicsImpl.intercepted($this$intercepted);
    }

    @NotNull
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.getCoroutineSuspended();
    }
}
