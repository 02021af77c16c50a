/*
 * Provides a helper that reads a Lazy's value for property delegation after null-checking its
 * receiver and property, and a factory that wraps an already known value in an initialized Lazy.
 */
package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

class LazyDelegatesKt extends LazyKt {
    public LazyDelegatesKt() {
    }

    @Inline
    private static final <T> T delegateGetValue(Lazy<? extends T> $this$delegateGetValue, Object thisRef, PropertyDescriptor<?> property) {
        Intrinsics.checkNotNullParameter($this$delegateGetValue, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return $this$delegateGetValue.getValue();
    }

    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}
