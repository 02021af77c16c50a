package unnamed;

/** Kotlin's KClass as ReflectiveFieldGetter tests its owner against it: properties of a class, not of a file. */
public interface KExtensionProperty<T> extends kotlin.reflect.KClass<T> {
}
