// A scope's context for a new coroutine, under the name BlockingKt uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopes {

    public static CoroutineContext create(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextsKt.newCoroutineContext(scope, context);
    }
}
