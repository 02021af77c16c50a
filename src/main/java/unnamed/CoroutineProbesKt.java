package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CoroutineProbesKt {
   @NotNull
   @SinceKotlin(
      version = "1.3"
   )
   public static final <T> Continuation<T> checkCompletion(@NotNull Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation<T>)completion;
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static final void probeSuspended(@NotNull Continuation<?> frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static final void probeResumed(@NotNull Continuation<?> frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }
}
