// Stands in for Kotlin's PropertyReference2 without kotlin-reflect: a property with two receivers, read by
// calling its getter, named in the JVM signature, on the first receiver with the second.
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class FieldGetterBase {

    private final Class<?> owner;
    private final String signature;

    public FieldGetterBase(Class<?> owner, String name, String signature, int flags) {
        this.owner = owner;
        this.signature = signature;
    }

    public abstract Object call2(Object receiver1, Object receiver2);

    public Getter getGetter() {
        String getterName = signature.substring(0, signature.indexOf('('));
        return args -> {
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(getterName) && method.getParameterCount() == args.length - 1) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(args[0], Arrays.copyOfRange(args, 1, args.length));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("No getter " + signature + " in " + owner);
        };
    }

    /** Calls the property's getter with the receivers. */
    public interface Getter {
        Object call(Object... args);
    }
}
