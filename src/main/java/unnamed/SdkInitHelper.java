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

    private Object target;

    /** A reflection handle on an object: get reads its fields. */
    public static SdkInitHelper on(Object target) {
        SdkInitHelper handle = new SdkInitHelper();
        handle.target = target;
        return handle;
    }

    public Object get(String fieldName) {
        try {
            return FieldUtils.readField(target, fieldName, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
