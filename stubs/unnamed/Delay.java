// kotlinx.coroutines' Delay as DelayedDispatcher implements it. DelayDefaults holds the default
// implementations: the waiting is handed to kotlinx's default delay (its DefaultExecutor thread).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface Delay {

    Cancellable invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    Object delay(long time, CoroutineContinuation<? super Unit> continuation);

    final class DelayDefaults {

        public static Cancellable invokeOnTimeout(Delay delay, long timeMillis, Runnable block, CoroutineContext context) {
            DisposableHandle handle = DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
            return handle::dispose;
        }

        public static Object delay(Delay delay, long time, CoroutineContinuation<? super Unit> continuation) {
            if (time <= 0) {
                return Unit.INSTANCE;
            }
            delay.invokeOnTimeout(time, () -> continuation.resumeWith(Unit.INSTANCE), continuation.getContext());
            return CoroutineIntrinsicsBase.getCoroutineSuspended();
        }
    }
}
