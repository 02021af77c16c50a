package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;

import java.io.File;

/**
 * Reads an APK's package name and version: an APK the device has installed is known by its path;
 * any other file goes through the platform's PackageParser. null when it isn't an app.
 */
public class PackageParserHelper {

    private static final PackageParserHelper instance = new PackageParserHelper();

    public static PackageParserHelper getInstance() {
        return instance;
    }

    /** The parser keeps no state, so the server has nothing to set up. */
    public void init() {
    }

    public static PackageParser.Package parsePackage(File apk) {
        for (PackageInfo info : AppContextHolder.getContext().getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && apk.getAbsolutePath().equals(info.applicationInfo.sourceDir)) {
                PackageParser.Package parsed = new PackageParser.Package(info.packageName);
                parsed.mVersionCode = info.versionCode;
                return parsed;
            }
        }
        try {
            return new PackageParser().parsePackage(apk, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
