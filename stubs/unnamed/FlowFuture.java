// Stands in for kotlinx.coroutines' StandaloneCoroutine: the coroutine launch starts, with no result.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class FlowFuture extends DeferredFuture<Unit> {

    public FlowFuture(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
