package unnamed;

public class AppFlags {

    /** Set by DeviceInfo from the app's meta-data. */
    public static boolean debuggable = false;
}
