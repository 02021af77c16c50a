// Hands undeliverable errors to RxJava 2's RxJavaPlugins and rethrows fatal ones through its Exceptions.
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class Plugins {

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
