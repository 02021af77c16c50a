package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class InvokeOnCancel extends CompletionHandler {
    @NotNull
    private final UnaryFunction<Throwable, Unit> handler;

    @Override
    public Object invoke(Object p1) {
        Throwable cause = (Throwable) p1;
        this.cancel(cause);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.simpleName(this.handler) + "@" + DebugStrings.hexAddress(this) + "]";
    }

    @Override
    public void cancel(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }

    public InvokeOnCancel(@NotNull UnaryFunction<? super Throwable, Unit> handler) {
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
    }
}
