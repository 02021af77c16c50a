package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Stateless
public final class FlagState extends AbstractCoroutineContextElement {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @JvmField
    public boolean enabled;

    public FlagState() {
        super(Companion);
    }

    public static final class Companion implements CoroutineContext.Key<FlagState> {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
