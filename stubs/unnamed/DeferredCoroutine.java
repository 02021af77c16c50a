package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines' DeferredCoroutine: the coroutine async starts, whose result is its final state. */
public class DeferredCoroutine<T> extends DeferredFuture<T> implements Deferred<T> {

    public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
