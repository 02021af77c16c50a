package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context element an event loop is found under, as BlockingKt looks for it. */
public interface ContextElement extends CoroutineContext.Element {

    CoroutineContext.Key<ContextElement> Key = new CoroutineContext.Key<ContextElement>() {
    };
}
