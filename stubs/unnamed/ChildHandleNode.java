// Stands in for kotlinx.coroutines' ChildHandleNode: installed on a parent job, it cancels the child when the
// parent is cancelled.
package unnamed;

public final class ChildHandleNode extends CancelHandler implements ChildHandle {

    private final JobSupport child;

    ChildHandleNode(JobSupport child, JobSupport parent) {
        this.child = child;
        this.parent = parent;
    }

    @Override
    public void onCancel(Throwable cause) {
        child.cancel(cause);
    }
}
