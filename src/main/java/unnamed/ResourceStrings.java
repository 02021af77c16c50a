package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class ResourceStrings {

    public static String get(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
