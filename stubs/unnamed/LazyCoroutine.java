// Stands in for kotlinx.coroutines' LazyDeferredCoroutine: its block runs when it is started.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LazyCoroutine<T> extends DeferredCoroutine<T> {

    private final Function block;

    public LazyCoroutine(CoroutineContext parentContext, Function block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStartCoroutine() {
        CoroutineStarter.startCancellable(block, this, this, null, 4, null);
    }
}
