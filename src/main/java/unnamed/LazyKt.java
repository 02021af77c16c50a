package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

class LazyKt {
   public LazyKt() {
   }

   @NonNull
   public static <T> Lazy<T> lazy(@NonNull Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      // Same result as lazyMode with SYNCHRONIZED.
      return new SynchronizedLazyImpl<>(initializer, null, 2, null);
   }

   @NonNull
   public static final <T> Lazy<T> lazyMode(@NonNull LazyThreadSafetyMode mode, @NonNull Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Lazy<T> result;
      switch(mode) {
         case SYNCHRONIZED:
            result = new SynchronizedLazyImpl<>(initializer, null, 2, null);
            break;
         case PUBLICATION:
            result = new SafePublicationLazyImpl<>(initializer);
            break;
         case NONE:
            result = new UnsafeLazyImpl<>(initializer);
            break;
         default:
            // Only reached if LazyThreadSafetyMode gains a constant not handled above.
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   @NonNull
   public static final <T> Lazy<T> lazyLocked(@Nullable Object params, @NonNull Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return new SynchronizedLazyImpl<>(initializer, params);
   }
}
