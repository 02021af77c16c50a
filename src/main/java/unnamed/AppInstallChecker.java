package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the QQ or WeChat app is installed on the device. */
public class AppInstallChecker {

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
