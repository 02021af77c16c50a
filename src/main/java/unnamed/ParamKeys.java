package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class ParamKeys {

    public static String decodeValue(String text) {
        return text;
    }

    public static String key(String text) {
        return text;
    }
}
