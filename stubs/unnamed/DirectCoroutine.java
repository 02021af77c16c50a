// Stands in for kotlinx.coroutines' ScopeCoroutine: runs a block for a caller waiting on the continuation it
// gave. getResult gives the block's result if it is done (throwing its failure); otherwise the caller
// suspends, and is resumed with the result once the block completes.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public class DirectCoroutine<T> extends DeferredFuture<T> {

    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int COMPLETED = 2;

    private final CoroutineContinuation<? super T> caller;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public DirectCoroutine(CoroutineContext context, CoroutineContinuation<? super T> caller) {
        super(context, true, true);
        this.caller = caller;
    }

    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineIntrinsicsBase.getCoroutineSuspended();
        }
        Object state = rawValue();
        if (state instanceof ErrorHolder) {
            throw DirectCoroutine.<RuntimeException>sneakyThrow(((ErrorHolder) state).error);
        }
        return state;
    }

    @Override
    protected void complete(Object state) {
        if (!decision.compareAndSet(UNDECIDED, COMPLETED)) {
            caller.resumeWith(state instanceof ErrorHolder ? ResultKt.createFailure(((ErrorHolder) state).error) : state);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }
}
