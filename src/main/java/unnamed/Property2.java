/*
 * A property read with two receivers, T and D. invoke or the Function2 getter yields its V value,
 * and getDelegate returns the delegate for those receivers, or null.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Property2<T, D, V> extends PropertyDescriptor<V>, Function2<T, D, V> {
    @NotNull
    Getter<T, D, V> getGetter();

    V invoke(T receiver, D receiver2);

    @Nullable
    @SinceKotlin(version = "1.1")
    Object getDelegate(T receiver, D receiver2);

    public interface Getter<T, D, V> extends PropertyDescriptor.Getter<V>, Function2<T, D, V> {
    }
}
