package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the compatible build of an app is kept, per arm type (1 or 2): in the app's external
 * files. "" when that storage isn't available.
 */
public class ApkPathResolver {

    public static String resolvePath(Context context, String packageName, int armType) {
        File dir = context.getExternalFilesDir("apk");
        return dir == null ? "" : new File(dir, packageName + "_" + armType + ".apk").getAbsolutePath();
    }

    public static String resolveFilePath(Context context, String packageName, int armType) {
        return resolvePath(context, packageName, armType);
    }

    /** Where a download goes before it is checked. */
    public static String resolveTempPath(Context context, String packageName, int armType) {
        String path = resolvePath(context, packageName, armType);
        return path.isEmpty() ? "" : path + ".tmp";
    }
}
