package unnamed;

import java.lang.reflect.Field;

/** A field of a class looked up by ClientKeyDecoderB; null when the class or field was not found. */
public class ConfigOption<T> {
    private final Field field;

    ConfigOption(Field field) {
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T get(Object target) {
        try {
            return field == null ? null : (T) field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public void set(Object target, T value) {
        try {
            if (field != null) {
                field.set(target, value);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
