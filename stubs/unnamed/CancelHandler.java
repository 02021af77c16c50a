// Stands in for kotlinx.coroutines' CancelHandler: invoked with a cancellation's cause; getParent is the job
// it is installed on, if any.
package unnamed;

import kotlin.Unit;

public abstract class CancelHandler implements kotlin.jvm.functions.Function1<Object, Object> {

    JobSupport parent;

    public JobSupport getParent() {
        return parent;
    }

    public abstract void onCancel(Throwable cause);

    @Override
    public Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }
}
