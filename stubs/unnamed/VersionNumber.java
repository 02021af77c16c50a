// Kotlin's KotlinVersion (a final class) under the name VersionHolder uses: major.minor.patch.
package unnamed;

import kotlin.KotlinVersion;

public final class VersionNumber {

    private final KotlinVersion version;

    public VersionNumber(int major, int minor, int patch) {
        version = new KotlinVersion(major, minor, patch);
    }

    @Override
    public String toString() {
        return version.toString();
    }
}
