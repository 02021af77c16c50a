package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Refuses a context whose job is no longer active, through kotlinx.coroutines' ensureActive. */
public final class ContextChecks {

    public static void checkContext(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
