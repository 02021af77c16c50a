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

    /** A handle on the named class, for looking up its fields; empty when there is no such class. */
    public static ClientKeyDecoderB create(String className) {
        ClientKeyDecoderB handle = new ClientKeyDecoderB();
        try {
            handle.type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return handle;
    }

    public <T> ConfigOption<T> option(String fieldName) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            return new ConfigOption<>(field);
        } catch (Exception e) {
            return new ConfigOption<>(null);
        }
    }
}
