package unnamed;

import androidx.annotation.Keep;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public class DeferredJobImpl extends JobSupport implements CompletableJob {
    private final boolean cancelled;

    public DeferredJobImpl(@Nullable CancellableTask parent) {
        super(true);
        initParentJob(parent);

        cancelled = hasCancelledParent();
    }

    // Walks up the parent chain and reports whether any ancestor is cancelled.
    private final boolean hasCancelledParent() {
        CancelHandler cancelHandler;

        ChildHandle rawState = this.getState();
        if (rawState instanceof ChildHandleNode) {
            cancelHandler = (ChildHandleNode) rawState;
        } else {
            cancelHandler = null;
        }

        CancelHandler child = cancelHandler;
        if (child != null) {
            JobSupport parent = child.getParent();
            if (parent != null) {
                do {
                    if (parent.isCancelled()) return true;

                    ChildHandle rState = parent.getState();
                    if (rState instanceof ChildHandleNode) {
                        cancelHandler = (ChildHandleNode) rState;
                    } else {
                        cancelHandler = null;
                    }

                    child = cancelHandler;
                    if (child == null) return false;

                    parent = child.getParent();
                } while (parent != null);

                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean complete() {
        return makeCompleting(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(@NotNull Throwable exception) {
        return makeCompleting(new ErrorHolder(exception, false, 2, null));
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public boolean handlesException() {
        return true;
    }
}
