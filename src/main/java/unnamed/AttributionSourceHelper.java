package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class AttributionSourceHelper {

    public static String decodeXorString(String text) {
        return text;
    }
}
