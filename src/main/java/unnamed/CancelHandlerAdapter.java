package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

final class CancelHandlerAdapter extends CancelHandler {
   @NonNull
   private final UnaryFunction<Throwable, Unit> handler;

   public CancelHandlerAdapter(@NonNull UnaryFunction<? super Throwable, Unit> handler) {
      super();
      // The cast only narrows the wildcard; onCancel passes its cause through as given, null
      // included.
      this.handler = (UnaryFunction<Throwable, Unit>)handler;
   }

   @Override
   public Object invoke(Object p1) {
      this.onCancel((Throwable)p1);
      return Unit.INSTANCE;
   }

   @Override
   public void onCancel(@Nullable Throwable cause) {
      this.handler.invoke(cause);
   }
}
