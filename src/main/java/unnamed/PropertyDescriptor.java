package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KProperty.Accessor;

public interface PropertyDescriptor<V> extends KAnnotatedElement {
    @NonNull2
    Getter<V> getGetter();

    boolean isConst();

    boolean isLateinit();

    public interface DescriptorHolder<V> {
        @NonNull2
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
