/*
 * Contract for a releasable, countable resource whose readiness can be polled or awaited from a
 * Kotlin coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceHandle {

    void release();

    int increment();

    @Nullable
    Object waitUntilReady(@NotNull Continuation<? super Unit> continuation);

    boolean isReady();
}
