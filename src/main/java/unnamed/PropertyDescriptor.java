/*
 * Describes a property's reflection data: its getter and whether it is const or lateinit. Getter
 * and DescriptorHolder link each accessor back to its descriptor. VersionStubs holds two empty
 * methods marked with the Kotlin version that introduced those flags.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KProperty.Accessor;
import org.jetbrains.annotations.NotNull;

public interface PropertyDescriptor<V> extends KAnnotatedElement {
    @NotNull
    Getter<V> getGetter();

    boolean isConst();

    boolean isLateinit();

    public interface DescriptorHolder<V> {
        @NotNull
        PropertyDescriptor<V> getDescriptor();
    }

    public interface Getter<V> extends DescriptorHolder<V>, Accessor<V> {
    }

    final class VersionStubs {
        @SinceKotlin(version = "1.1")
        public static void constMarker() {
        }

        @SinceKotlin(version = "1.1")
        public static void lateinitMarker() {
        }
    }
}
