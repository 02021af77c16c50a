package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class PrefixProvider {

    public static String prefix(String text) {
        return text;
    }
}
