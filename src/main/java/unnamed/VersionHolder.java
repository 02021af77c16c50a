/*
 * A singleton whose only behaviour is reporting a fixed Kotlin version.
 */
package unnamed;

import kotlin.KotlinVersion;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

final class VersionHolder {
    @NotNull
    public static final VersionHolder INSTANCE = new VersionHolder();

    private VersionHolder() {
    }

    @JvmStatic
    @NotNull
    public static final KotlinVersion currentVersion() {
        // Builds a new KotlinVersion object on each call.
        return new KotlinVersion(1, 8, 22);
    }
}
