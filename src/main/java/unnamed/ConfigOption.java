package unnamed;

import java.lang.reflect.Field;

/** A handle on a field found by reflection (ClientKeyDecoderB.create). */
public class ConfigOption<T> {
    private final Field field;

    ConfigOption(Field field) {
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T get(Object target) {
        try {
            return (T) FieldUtils.readField(field, target, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(Object target, T value) {
        try {
            FieldUtils.writeField(field, target, value, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
