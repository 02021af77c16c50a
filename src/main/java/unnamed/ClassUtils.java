package unnamed;

public class ClassUtils {

    /** The interfaces of the class and of its superclasses, where FieldUtils looks for a public constant. */
    public static Iterable<Class<?>> getAllSupertypes(Class<?> type) {
        return org.apache.commons.lang3.ClassUtils.getAllInterfaces(type);
    }
}
