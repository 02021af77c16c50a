// Stands in for kotlinx.coroutines' AbstractCoroutine, with no coroutine runtime: a job that is the completion
// of its own body. start runs the body at once unless the start is lazy; a lazy one runs on start(), through
// onStartCoroutine. The body's result, or what it is later resumed with, completes the job.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class DeferredFuture<T> extends JobSupport implements CoroutineContinuation<T>, CoroutineScope {

    private final CoroutineContext context;
    private final AtomicBoolean started = new AtomicBoolean();

    public DeferredFuture(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        this.context = parentContext;
    }

    public <R> void start(CoroutineStart start, R receiver, Function2 block) {
        if (!start.isLazy() && started.compareAndSet(false, true)) {
            CoroutineStarter.startCancellable(block, receiver, this, null, 4, null);
        }
    }

    public final boolean start() {
        if (!started.compareAndSet(false, true)) {
            return false;
        }
        onStartCoroutine();
        return true;
    }

    protected void onStartCoroutine() {
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        makeCompleting(result instanceof Result.Failure
                ? new ErrorHolder(((Result.Failure) result).exception, false, 2, null) : result);
    }

    public void fail(Throwable error) {
        makeCompleting(new ErrorHolder(error, false, 2, null));
    }
}
