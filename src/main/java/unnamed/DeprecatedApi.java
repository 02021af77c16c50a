package unnamed;

import kotlin.DeprecationLevel;

/** Kotlin's @Deprecated under the name the coroutine fragments use. */
public @interface DeprecatedApi {
    DeprecationLevel level();

    String message();
}
