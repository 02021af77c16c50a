package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A scope's context for a new coroutine, under the name BlockingKt uses. */
public final class CoroutineScopes {

    public static CoroutineContext create(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextsKt.newCoroutineContext(scope, context);
    }
}
