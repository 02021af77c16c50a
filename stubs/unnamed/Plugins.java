package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/** Hands undeliverable errors to RxJava 2's RxJavaPlugins and rethrows fatal ones through its Exceptions. */
public class Plugins {

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
