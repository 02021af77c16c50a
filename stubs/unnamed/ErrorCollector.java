// RxJava 2's AtomicThrowable (a final class) under the name the fragments use: collects errors until
// terminated.
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {

    public boolean addThrowable(Throwable error) {
        return ExceptionHelper.addThrowable(this, error);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
