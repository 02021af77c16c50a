// Kotlin's UnsafeLazyImpl over a Function0 initializer: computed once, with no lock. kotlin-stdlib's lazy
// does the work.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public UnsafeLazyImpl(Function0<? extends T> initializer) {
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
