// Kotlin's UnsafeLazyImpl over the fragments' Supplier2: computed once, with no lock. kotlin-stdlib's lazy
// does the work.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class UnsafeLazyImpl<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public UnsafeLazyImpl(Supplier2<? extends T> initializer) {
        lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer::invoke);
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
