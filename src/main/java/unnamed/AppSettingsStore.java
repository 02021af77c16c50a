package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garreza.common.SharedPreferencesUtils;
import com.solrolor.lib.DoubleOpenActivity;

/** Settings that the server's order info and the cloned app's launch set while the app runs. */
public class AppSettingsStore {

    public static final String DEFAULT_SHARE_DATA = "";
    public static final String DEFAULT_SHARE_URL = "";

    public static boolean beautyEnabled = false;
    public static int surfaceType = 0;
    public static String launcherActivity = "";

    /** Splash ads: no ad service runs here, so the splash goes straight on. */
    public static boolean adEnabled = false;
    public static int adType = 0;

    public static boolean upgraded = false;
    public static int armType = 0;
    public static boolean skipOat = false;

    public static boolean hideCustomerService = false;
    public static boolean hideSettingsItem = false;

    /** The app to open a second time is installed on this device. */
    public static boolean isCloneInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(DoubleOpenActivity.selfPackageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A second copy has been started before (the running flag). */
    public static boolean isCloneRunning(Context context) {
        return SharedPreferencesUtils.IsRunning(context);
    }

    public static boolean isTuiIgnored(Context context) {
        return isCloneInstalled(context);
    }

    public static boolean isKwIgnored(Context context) {
        return isCloneRunning(context);
    }
}
