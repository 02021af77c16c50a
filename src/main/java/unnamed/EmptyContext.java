package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext under the name BlockingKt uses. */
public final class EmptyContext {

    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
