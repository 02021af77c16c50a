package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectUtils {

    public static boolean isPublic(Field field) {
        return Modifier.isPublic(field.getModifiers()) && Modifier.isPublic(field.getDeclaringClass().getModifiers());
    }

    public static void makeAccessible(Field field) {
        if (!isPublic(field) || Modifier.isFinal(field.getModifiers())) {
            field.setAccessible(true);
        }
    }
}
