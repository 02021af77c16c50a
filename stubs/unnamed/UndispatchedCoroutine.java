// Stands in for kotlinx.coroutines' UndispatchedCoroutine; with no dispatcher it is a DirectCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class UndispatchedCoroutine<T> extends DirectCoroutine<T> {

    public UndispatchedCoroutine(CoroutineContext context, CoroutineContinuation<? super T> caller) {
        super(context, caller);
    }
}
