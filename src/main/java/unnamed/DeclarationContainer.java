package unnamed;

/** Kotlin's KDeclarationContainer under the name ReflectiveFieldGetter uses. */
public interface DeclarationContainer extends kotlin.reflect.KDeclarationContainer {
}
