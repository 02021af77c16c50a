package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import org.jetbrains.annotations.Nullable;

/**
 * Timeout and delay both forward to Delay.DelayDefaults, with this dispatcher as the receiver.
 */
public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    @NonNull2
    public abstract DelayedDispatcher getDispatcher();

    @Override
    @NonNull2
    public Cancellable invokeOnTimeout(long timeMillis, @NonNull2  Runnable block, @NonNull2  CoroutineContext context) {
        return Delay.DelayDefaults.invokeOnTimeout(this, timeMillis, block, context);
    }

    @Override
    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(long time,@NonNull2  CoroutineContinuation<? super Unit> block) {
        return Delay.DelayDefaults.delay(this, time, block);
    }

    private DelayedDispatcher() {
    }

    /**
     * The marker argument is ignored. It only gives callers a constructor while the no-argument
     * one stays private.
     */
    public DelayedDispatcher(ConstructorMarker $constructor_marker) {
        this();
    }
}
