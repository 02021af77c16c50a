package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class FlowExtKt {
    @Nullable
    public static final String currentValue(@NonNull2 ValueHolder<?> holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.getValue();
    }
}
