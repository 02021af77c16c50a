// The context a new coroutine runs in, as kotlinx.coroutines' newCoroutineContext makes it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextsKt {

    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static CoroutineContext mergeContexts(CoroutineContext context, CoroutineContext added) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(context, added);
    }
}
