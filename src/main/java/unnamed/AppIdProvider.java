package unnamed;

public class AppIdProvider {

    /** The app id is kept hidden by the caller; it comes back unchanged. */
    public static String getAppId(String id) {
        return id;
    }

    /**
     * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
     * argument unchanged.
     */
    public static String decode(String text) {
        return text;
    }
}
