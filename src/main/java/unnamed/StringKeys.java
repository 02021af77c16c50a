package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class StringKeys {

    public static String decode(String text) {
        return text;
    }

    public static String create(String text) {
        return text;
    }
}
