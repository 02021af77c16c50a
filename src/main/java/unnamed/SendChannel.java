/*
 * Channel interface over Deferred that adds close with a cause and offer of an element, each
 * returning a boolean. DefaultImpls gives Java callers static helpers: fold, get, minusKey and
 * both plus overloads pass straight to Deferred.DefaultImpls, and the hidden cancel overload calls
 * cancel with a null cause.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public interface SendChannel<T> extends Deferred<T> {

    boolean close(@NonNull Throwable cause);

    boolean offer(T element);

    final class DefaultImpls {
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancel(SendChannel channel) {
            // The cast selects the CancellationException overload of cancel, passing no specific
            // cause.
            channel.cancel((java.util.concurrent.CancellationException) null);
        }

        public static <T, R> R fold(@NonNull SendChannel<T> channel, R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return Deferred.DefaultImpls.fold(channel, initial, operation);
        }

        @Nullable
        public static <T, E extends CoroutineContext.Element> E get(@NonNull SendChannel<T> channel, @NonNull CoroutineContext.Key<E> key) {
            return Deferred.DefaultImpls.get(channel, key);
        }

        @NonNull
        public static <T> CoroutineContext minusKey(@NonNull SendChannel<T> channel, @NonNull CoroutineContext.Key<?> key) {
            return Deferred.DefaultImpls.minusKey(channel, key);
        }

        @NonNull
        public static <T> CoroutineContext plus(@NonNull SendChannel<T> channel, @NonNull CoroutineContext context) {
            return Deferred.DefaultImpls.plus(channel, context);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NonNull
        public static <T> Job plus(@NonNull SendChannel<T> channel, @NonNull Job job) {
            // Returns whatever Deferred.DefaultImpls.plus gives for the job; the annotation makes
            // any call a compile error for Kotlin callers.
            return Deferred.DefaultImpls.plus(channel, job);
        }
    }
}
