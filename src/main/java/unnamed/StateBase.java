package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's AbstractCoroutineContextElement under the name FlagState uses. */
public abstract class StateBase extends kotlin.coroutines.AbstractCoroutineContextElement {

    public StateBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
