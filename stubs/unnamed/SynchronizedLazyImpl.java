// Kotlin's SynchronizedLazyImpl over a Function0 initializer: the value is computed once, under the given
// lock or else the lazy itself. kotlin-stdlib's lazy does the work.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        lazy = kotlin.LazyKt.lazy(lock, initializer::invoke);
    }

    /** The constructor Kotlin's default arguments compile to: bit 2 of the mask means no lock was given. */
    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock, int mask, Object marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
