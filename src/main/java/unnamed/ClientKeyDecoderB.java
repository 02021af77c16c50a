package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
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

    /** A handle on the class's field of that name; an empty one when there is none. */
    public <T> ConfigOption<T> create(String fieldName) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            return new ConfigOption<>(field);
        } catch (Exception e) {
            return new ConfigOption<>(null);
        }
    }

    public <T> ConfigOption<T> option(String fieldName) {
        return create(fieldName);
    }
}
