package unnamed;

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
}
