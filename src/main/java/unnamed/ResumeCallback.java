/*
 * Callback holding a cancellable continuation. invoke casts its argument to Throwable and hands it
 * to resumeWithException. That method resumes the continuation with c.resolve(getValue()), and the
 * exception it receives plays no part in that value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.JobNodes.Function1;

public final class ResumeCallback extends Function1 {

    @NotNull
    @JvmField
    public final CancellableContinuation<?> continuation;

    public ResumeCallback(@NotNull CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        // A non-Throwable argument fails this cast, while null passes through.
        Throwable it = (Throwable) cause;
        this.resumeWithException(it);
        // Unit.INSTANCE is the Kotlin no-value result for the function call.
        return Unit.INSTANCE;
    }

    @Override
    public void resumeWithException(@Nullable Throwable exception) {
        CancellableContinuation<?> c = this.continuation;
        c.resume(c.resolve(this.getValue()));
    }
}
