// Refuses a context whose job is no longer active, through kotlinx.coroutines' ensureActive.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ContextChecks {

    public static void checkContext(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
