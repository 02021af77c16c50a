package unnamed;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanSubscription extends AtomicBoolean implements Subscription {

   private static final long serialVersionUID = -8127758972444290902L;

   public void cancel() {
      // With lazySet, other threads may see the cancellation slightly later than with set.
      lazySet(true);
   }

   public void request(long n) {
      // Requests are only validated, and nothing is ever emitted.
      SubscriptionHelper.validate(n);
   }

   public boolean isCancelled() {
      return get();
   }

   public String toString() {
      return "BooleanSubscription(cancelled=" + get() + ")";
   }
}
