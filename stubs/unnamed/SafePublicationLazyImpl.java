// Kotlin's SafePublicationLazyImpl over a Function0 initializer: racing threads may each compute, the first
// value published is kept. kotlin-stdlib's lazy does the work.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SafePublicationLazyImpl<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public SafePublicationLazyImpl(Function0<? extends T> initializer) {
        lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer::invoke);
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
