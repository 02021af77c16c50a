package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

final class InvokeOnCancel extends CompletionHandler {
    @NonNull2
    private final UnaryFunction<Throwable, Unit> handler;

    @Override
    public Object invoke(Object p1) {
        Throwable cause = (Throwable) p1;
        this.cancel(cause);
        return Unit.INSTANCE;
    }

    @Override
    @NonNull2
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.simpleName(this.handler) + "@" + DebugStrings.hexAddress(this) + "]";
    }

    @Override
    public void cancel(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }

    public InvokeOnCancel(@NonNull2 UnaryFunction<? super Throwable, Unit> handler) {
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
    }
}
