package unnamed;

import kotlin.jvm.JvmStatic;

final class VersionHolder {
    @NonNull2
    public static final VersionHolder INSTANCE = new VersionHolder();

    private VersionHolder() {
    }

    @JvmStatic
    @NonNull2
    public static final VersionNumber currentVersion() {
        return new VersionNumber(1, 8, 22);
    }
}
