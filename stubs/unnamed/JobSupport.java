// Stands in for kotlinx.coroutines' JobSupport, with no coroutine runtime: a job that completes once with a
// final state (a value, or an ErrorHolder for a failure). Cancelling it cancels its children and fails it.
// getState is the handle linking it to its parent; complete(state) hears of its completion.
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class JobSupport implements CancellableTask {

    private static final Object INCOMPLETE = new Object();

    private final AtomicReference<Object> state = new AtomicReference<>(INCOMPLETE);
    private final List<CancelHandler> children = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;
    private ChildHandle parentHandle;

    public JobSupport(boolean active) {
    }

    protected final void initParentJob(CancellableTask parent) {
        if (parent instanceof JobSupport) {
            ChildHandleNode node = new ChildHandleNode(this, (JobSupport) parent);
            ((JobSupport) parent).children.add(node);
            parentHandle = node;
        }
    }

    public ChildHandle getState() {
        return parentHandle;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Job was cancelled");
        cancelled = true;
        for (CancelHandler child : children) {
            child.onCancel(reason);
        }
        makeCompleting(new ErrorHolder(reason, false, 2, null));
    }

    public boolean handlesException() {
        return true;
    }

    public final boolean isDone() {
        return state.get() != INCOMPLETE;
    }

    /** The final state, or null while the job runs. */
    public final Object rawValue() {
        Object current = state.get();
        return current == INCOMPLETE ? null : current;
    }

    protected boolean makeCompleting(Object finalState) {
        if (!state.compareAndSet(INCOMPLETE, finalState)) {
            return false;
        }
        complete(finalState);
        return true;
    }

    protected void complete(Object finalState) {
    }
}
