package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class ResponseKeys {

    public static String getKey(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String getMessage(String text) {
        return text;
    }
}
