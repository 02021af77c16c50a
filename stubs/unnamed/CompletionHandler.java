// kotlinx.coroutines' older CancelHandler form, as InvokeOnCancel extends it: cancel is its onCancel.
package unnamed;

public abstract class CompletionHandler extends CancelHandler {

    public abstract void cancel(Throwable cause);

    @Override
    public void onCancel(Throwable cause) {
        cancel(cause);
    }
}
