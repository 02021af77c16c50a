package unnamed;

public class MmkvConfig {

    /** MMKV's native library loads only on a device; on a JVM host the app keeps SharedPreferences. */
    public static boolean isEnabled() {
        return false;
    }
}
