package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class ServiceConnectionHolder2 {

    public static String decodeText(String text) {
        return text;
    }
}
