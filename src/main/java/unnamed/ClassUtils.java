package unnamed;

import org.apache.commons.lang3.ClassUtils.Interfaces;

public class ClassUtils {

    /** The class, its superclasses and all their interfaces. */
    public static Iterable<Class<?>> getAllSupertypes(Class<?> type) {
        return org.apache.commons.lang3.ClassUtils.hierarchy(type, Interfaces.INCLUDE);
    }
}
