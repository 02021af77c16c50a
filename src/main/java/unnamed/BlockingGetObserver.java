package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.locks.LockSupport;

final class BlockingGetObserver<T> extends DeferredFuture<T> {
   @NotNull
   private final Thread waiter;
   @Nullable
   private final TimeoutHandle timeout;

   public BlockingGetObserver(@NotNull CoroutineContext context, @NotNull Thread waiter, @Nullable TimeoutHandle timeout) {
      super(context, true, true);
      this.waiter = waiter;
      this.timeout = timeout;
   }

   /**
    * Wakes the waiting thread unless completion runs on that same thread, which is not parked
    * then. A present tracker does the unpark instead of LockSupport.
    */
   protected void complete(@Nullable Object result) {
      if (!Intrinsics.areEqual(Thread.currentThread(), this.waiter)) {
         Thread thread = this.waiter;
         TimeSource tracker = TrackerHolder.get();
         Object unparkSuccess = null;
         if (tracker != null) {
            tracker.unpark(thread);
            unparkSuccess = Unit.INSTANCE;
         }

         if (unparkSuccess == null) {
            LockSupport.unpark(this.waiter);
         }

      }
   }

   protected boolean isTimeoutEnabled() {
      return true;
   }

   /**
    * Blocks the caller until done, then returns the value or throws the stored error. sneakyThrow
    * lets checked exceptions pass undeclared.
    */
   public final T blockingGet() {
      try {
         TimeSource tracker = TrackerHolder.get();
         if (tracker != null) {
            tracker.onBlock();
         }

         try {
            if (this.timeout != null) {
               TimeoutHandle.start$default(this.timeout, false, 1, (Object)null);
            }

            waiting: {

               try {
                  // Parking may return early, so isDone is checked again on each pass. An
                  // interrupt clears the flag, fails this future with InterruptedException and
                  // throws it.
                  while(!Thread.interrupted()) {
                     // With no timeout, Long.MAX_VALUE parks without a practical limit.
                     long remainingTime = Long.MAX_VALUE;
                     if (this.timeout != null) {
                        remainingTime = this.timeout.remainingNanos();
                     }
                     if (this.isDone()) {
                        break waiting;
                     }

                     TimeSource parkTracker = TrackerHolder.get();
                     Object parked = null;
                     if (parkTracker != null) {
                        parkTracker.park(this, remainingTime);
                        parked = Unit.INSTANCE;
                     }

                     if (parked == null) {
                        LockSupport.parkNanos(this, remainingTime);
                     }
                  }

                  InterruptedException ex = new InterruptedException();
                  this.fail((Throwable)ex);
                  throw ex;
               } finally {

                   // The timeout is stopped on every exit path, including the interrupt.
                   if (this.timeout != null) {
                       TimeoutHandle.stop$default(this.timeout, false, 1, (Object)null);
                   }

               }
            }
         } finally {

            // onUnblock pairs with onBlock above and runs even when waiting throws.
            TimeSource unblockTracker = TrackerHolder.get();
            if (unblockTracker != null) {
               unblockTracker.onUnblock();
            }
         }

         Object result = NotificationLite.getValue(this.rawValue());
         ErrorHolder errorHolder = result instanceof ErrorHolder ? (ErrorHolder)result : null;
         if (errorHolder != null) {
            throw errorHolder.error;
         } else {
            return (T)result;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
