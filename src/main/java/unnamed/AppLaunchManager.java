package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The virtual space: the apps installed into it, one record each (ParcelableItem: name = package,
 * label = APK path, position = version code), in the order they were installed.
 */
public class AppLaunchManager {

    private static final AppLaunchManager instance = new AppLaunchManager();

    final Map<String, ParcelableItem> installed = new LinkedHashMap<>();

    public static AppLaunchManager get() {
        return instance;
    }

    public static AppLaunchManager getInstance() {
        return instance;
    }

    /** Installs the APK at apkPath into the virtual space: 0, or -1 when it isn't an app. */
    public int validate(String apkPath, int flags) {
        PackageParser.Package parsed = PackageParserHelper.parsePackage(new File(apkPath));
        if (parsed == null || parsed.packageName == null) {
            return -1;
        }
        synchronized (installed) {
            installed.put(parsed.packageName, new ParcelableItem(parsed.packageName, apkPath, false, parsed.mVersionCode, 0));
        }
        return 0;
    }

    public ParcelableItem findItem(String packageName) {
        synchronized (installed) {
            return installed.get(packageName);
        }
    }

    public ParcelableItem find(String packageName) {
        return findItem(packageName);
    }

    public List<ParcelableItem> getInstalledApps(int flags) {
        synchronized (installed) {
            return new ArrayList<>(installed.values());
        }
    }

    /** The installed app's package info, or null when it isn't in the virtual space. */
    public PackageInfo getPackageInfo(String packageName) {
        return PackageManagerWrapper.get().getPackageInfo(packageName, 0, 0);
    }
}
