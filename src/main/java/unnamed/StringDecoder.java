package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }

    public static String unscramble(String text) {
        return text;
    }

    public static String xorDecode(String text) {
        return text;
    }

    public static String decodeBase64(String text) {
        return text;
    }
}
