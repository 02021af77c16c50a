package unnamed;

/** Kotlin's ClassBasedDeclarationContainer as ReflectiveFieldGetter calls it: the Java class behind the container. */
public interface ClassBasedContainer extends DeclarationContainer {
    Class<?> getJavaClass();
}
