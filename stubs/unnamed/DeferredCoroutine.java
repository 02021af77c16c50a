// Stands in for kotlinx.coroutines' DeferredCoroutine: the coroutine async starts, whose result is its final
// state.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DeferredCoroutine<T> extends DeferredFuture<T> implements Deferred<T> {

    public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
