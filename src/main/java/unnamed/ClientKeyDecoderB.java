package unnamed;

import java.lang.reflect.Field;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged. Its instances are reflection handles on a class.
 */
public class ClientKeyDecoderB {

    public static String decode(String text) {
        return text;
    }

    private Class<?> type;

    /** A handle on the class of that name; an empty one when it can't be loaded. */
    public static ClientKeyDecoderB of(String className) {
        ClientKeyDecoderB handle = new ClientKeyDecoderB();
        try {
            handle.type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // an empty handle
        }
        return handle;
    }

    /** A handle on the class's field of that name, or null when there is none. */
    public <T> ConfigOption<T> create(String fieldName) {
        try {
            Field field = FieldUtils.getField(type, fieldName);
            return field == null ? null : new ConfigOption<T>(field);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
