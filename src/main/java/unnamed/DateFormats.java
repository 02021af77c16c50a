package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class DateFormats {

    public static String resolve(String text) {
        return text;
    }
}
