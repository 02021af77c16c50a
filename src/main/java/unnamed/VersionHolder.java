package unnamed;

import kotlin.KotlinVersion;

final class VersionHolder {
    @NonNull2
    public static final VersionHolder INSTANCE = new VersionHolder();

    private VersionHolder() {
    }

    @StaticMember
    @NonNull2
    public static final KotlinVersion currentVersion() {
        return new KotlinVersion(1, 8, 22);
    }
}
