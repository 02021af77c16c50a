// Kotlin's SafePublicationLazyImpl over the fragments' Supplier2: racing threads may each compute, the first
// value published is kept. kotlin-stdlib's lazy does the work.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SafePublicationLazyImpl<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public SafePublicationLazyImpl(Supplier2<? extends T> initializer) {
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
