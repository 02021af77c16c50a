package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowExtKt {
    @Nullable
    public static final String currentValue(@NotNull ValueHolder<?> holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.getValue();
    }
}
