/*
 * Defines an abstract main-thread coroutine dispatcher that also implements Delay; both timing
 * methods pass this dispatcher into Delay.DelayDefaults rather than scheduling work themselves.
 * Subclasses supply getDispatcher and are built through the public constructor, which needs a
 * ConstructorMarker argument.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    @NotNull
    public abstract DelayedDispatcher getDispatcher();

    @Override
    @NotNull
    public Cancellable invokeOnTimeout(long timeMillis, @NotNull  Runnable block, @NotNull  CoroutineContext context) {
        return Delay.DelayDefaults.invokeOnTimeout(this, timeMillis, block, context);
    }

    /**
     * Deprecated at ERROR level, so Kotlin sources that call it on this type fail to compile; the
     * body still forwards to the shared default.
     */
    @Override
    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(long time,@NotNull  CoroutineContinuation<? super Unit> block) {
        return Delay.DelayDefaults.delay(this, time, block);
    }

    /**
     * The no-argument constructor is private, so only the marker constructor below reaches it, and
     * the marker value itself is never read.
     */
    private DelayedDispatcher() {
    }

    public DelayedDispatcher(ConstructorMarker $constructor_marker) {
        this();
    }
}
