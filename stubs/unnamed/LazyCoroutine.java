// Stands in for kotlinx.coroutines' LazyDeferredCoroutine: its block runs when it is started.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class LazyCoroutine<T> extends DeferredCoroutine<T> {

    private final Function2 block;

    public LazyCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStartCoroutine() {
        CoroutineStarter.startCancellable(block, this, this, null, 4, null);
    }
}
