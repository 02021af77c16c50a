// Stands in for kotlinx.coroutines' DispatchedCoroutine; with no dispatcher it is a DirectCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DispatchedCoroutine<T> extends DirectCoroutine<T> {

    public DispatchedCoroutine(CoroutineContext context, CoroutineContinuation<? super T> caller) {
        super(context, caller);
    }
}
