package unnamed;

import java.io.File;

public class AppPaths {

    /** The APK of an app in the virtual space; a file that doesn't exist when it isn't installed. */
    public static File getApkFile(String packageName) {
        ParcelableItem item = AppLaunchManager.get().findItem(packageName);
        return new File(item == null ? "" : item.label);
    }
}
