package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class SdkInitHelper {

    public static String init(String text) {
        return text;
    }

    public static String getName(String text) {
        return text;
    }
}
