package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KClass;

public class ReflectiveFieldGetter extends FieldGetterBase {

    @SinceKotlin(version = "1.4")
    public ReflectiveFieldGetter(Class clazz, String name, String signature, int isJavaField) {
        super(clazz, name, signature, isJavaField);
    }

    public ReflectiveFieldGetter(DeclarationContainer owner, String name, String signature) {
        super(((ClassBasedContainer) owner).getJavaClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object call2(Object a, Object b) {
        return getGetter().call(a, b);
    }
}
