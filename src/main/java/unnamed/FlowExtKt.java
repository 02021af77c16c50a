package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlowExtKt {
    @Nullable2
    public static final String currentValue(@NonNull2 ValueHolder<?> holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.getValue();
    }
}
