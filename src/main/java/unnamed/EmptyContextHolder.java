package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The empty coroutine context under the name BuildersKt uses. */
public final class EmptyContextHolder {

    public static final CoroutineContext INSTANCE = EmptyContext.INSTANCE;
}
