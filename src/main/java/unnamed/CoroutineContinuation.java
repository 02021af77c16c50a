package unnamed;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;

/**
 * Suspended code is resumed through this interface instead of by direct return.
 */
@SinceKotlin(version = "1.3")
public interface CoroutineContinuation<T> extends Continuation<T> {
   @NonNull
   CoroutineContext getContext();

   /**
    * Carries the outcome the caller resumes with; must not be null.
    */
   void resumeWith(@NonNull Object result);
}
