// RxJava 2's ExceptionHelper as BlockingIterable calls it: rethrow is its wrapOrThrow.
package unnamed;

public final class ExceptionHelper {

    public static RuntimeException rethrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
