package unnamed;

import android.os.Build;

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
}
