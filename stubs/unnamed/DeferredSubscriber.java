// Stands in for RxJava 2's SinglePostCompleteSubscriber as FlowableMaterialize names it: the final value waits
// for a request; onNotification hears of a final value that is dropped.
package unnamed;

import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;

public abstract class DeferredSubscriber<T, R> extends SinglePostCompleteSubscriber<T, R> {

    public DeferredSubscriber(Observer<? super R> downstream) {
        super(downstream);
    }

    @Override
    protected void onDrop(R value) {
        onNotification(value);
    }

    protected void onNotification(R value) {
    }
}
