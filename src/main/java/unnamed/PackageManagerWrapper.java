package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The virtual space's package manager: it knows the apps installed into the virtual space. */
public class PackageManagerWrapper {

    private static final PackageManagerWrapper instance = new PackageManagerWrapper();

    public static PackageManagerWrapper get() {
        return instance;
    }

    /** The installed app's info, as the device knows it, else read from its APK in the virtual space; null when not installed. */
    public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        ParcelableItem item = AppLaunchManager.get().findItem(packageName);
        if (item == null) {
            return null;
        }
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        try {
            return pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getPackageArchiveInfo(item.label, flags);
        }
    }
}
