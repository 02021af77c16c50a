package unnamed;

import kotlin.KotlinVersion;
import kotlin.jvm.JvmStatic;

final class VersionHolder {
    @NonNull2
    public static final VersionHolder INSTANCE = new VersionHolder();

    private VersionHolder() {
    }

    @JvmStatic
    @NonNull2
    public static final KotlinVersion currentVersion() {
        return new KotlinVersion(1, 8, 22);
    }
}
