/*
 * Static helpers around an event loop. createEventLoop binds a ThreadEventLoop to the calling
 * thread, runBlock just invokes its block, and nextEventTime asks the loop held by
 * ThreadLocalEventLoop for its next time.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.InternalCoroutinesApi;

public final class CoroutineUtilsKt {
    @NonNull
    public static final TimeoutHandle createEventLoop() {
        return new ThreadEventLoop(Thread.currentThread());
    }

    public static final void runBlock(@NonNull Function0<Unit> block) {
        block.invoke();
    }

    @InternalCoroutinesApi
    public static final long nextEventTime() {
        TimeoutHandle u = ThreadLocalEventLoop.INSTANCE.getEventLoop();
        // When no loop is registered, returns Long.MAX_VALUE, the largest possible time.
        return u != null ? u.nextTime() : Long.MAX_VALUE;
    }

}
