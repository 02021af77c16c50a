package unnamed;

import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemProperties;
import android.util.ArraySet;

public class BuildFlags {

    /**
     * Native SDK parts (the MSA device-id library) load only on a device; on a JVM host they stay
     * off.
     */
    public static boolean isNativeEnabled() {
        return false;
    }

    public static boolean isDebugBuild() {
        return AppFlags.debuggable;
    }

    /** The device id needs the phone-state permission from Android 6 on. */
    public static boolean requiresPermissionCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean enabled;

    /** Set once a cloned app has been started. */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void enable() {
        enabled = true;
    }

    /** A system property. */
    public static String get(String key, String defaultValue) {
        return SystemProperties.get(key, defaultValue);
    }

    /** IntentFilter keeps its actions in an ArraySet (newer releases) rather than a list. */
    public static boolean isNewApi() {
        try {
            return IntentFilter.class.getDeclaredField("mActions").getType() == ArraySet.class;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
