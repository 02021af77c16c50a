package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class AppKeyProvider {

    /** The app key is kept hidden by the caller; it comes back unchanged. */
    public static String getAppKey(String key) {
        return key;
    }

    public static String decode(String text) {
        return text;
    }
}
