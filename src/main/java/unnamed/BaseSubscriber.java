/*
 * Relays events from an upstream source of T to a downstream Observer of R, and acts as that
 * observer's disposable and fusable queue. onSubscribe records the upstream disposable and, when
 * it is fusable, its queue, then hands this relay downstream. The done flag lets only the first
 * terminal event through. Subclasses can override canStart and onStart to gate and extend that
 * hand-off, call fail for errors they catch, and call transitionFusion to negotiate fusion with
 * the upstream queue.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class BaseSubscriber<T, R> implements Observer<T>, QueueFuseable<R> {
    /**
     * Downstream receiver of every relayed event; it is set once in the constructor.
     */
    protected final Observer<? super R> actual;
    protected boolean done;
    /**
     * Stays null unless the upstream disposable is also a QueueFuseable, so clear, isEmpty and
     * transitionFusion depend on onSubscribe having seen a fusable upstream.
     */
    protected QueueFuseable<T> queue;
    /**
     * Holds the last nonzero mode granted by the upstream queue, and 0 until fusion succeeds.
     */
    protected int sourceMode;
    protected Disposable subscription;

    @Override
    public void dispose() {
        this.subscription.dispose();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    /**
     * Downstream only drains this relay and never pushes into it, so both offer methods reject
     * calls.
     */
    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offerBoth(R r, R r2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // Repeat completions after a terminal event are dropped, so downstream sees at most one.
        if (this.done) {
            return;
        }
        this.done = true;
        this.actual.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // A second error cannot reach downstream after a terminal event, so it goes to the global
        // error hook instead of being lost.
        if (this.done) {
            RxPlugins.onError(th);
        } else {
            this.done = true;
            this.actual.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate refuses a second subscription, so the fields are set at most once per relay.
        if (DisposableHelper.validate(this.subscription, disposable)) {
            this.subscription = disposable;
            if (disposable instanceof QueueFuseable) {
                this.queue = (QueueFuseable) disposable;
            }
            // When canStart returns false, downstream never receives onSubscribe and onStart is
            // not run.
            if (canStart()) {
                this.actual.onSubscribe(this);
                onStart();
            }
        }
    }

    protected boolean canStart() {
        return true;
    }

    /**
     * Fatal errors are rethrown before anything else. Otherwise upstream is disposed before
     * onError, so no further items arrive while the error is delivered.
     */
    protected final void fail(Throwable e) {
        Plugins.throwIfFatal(e);
        this.subscription.dispose();
        onError(e);
    }

    @Override
    public boolean isDisposed() {
        return this.subscription.isDisposed();
    }

    public BaseSubscriber(Observer<? super R> actual) {
        this.actual = actual;
    }

    protected void onStart() {
    }

    /**
     * Returns the mode the upstream queue grants, or 0 when there is no queue. For example, a
     * request for 3 that upstream answers with 1 sets sourceMode to 1 and returns 1, while an
     * answer of 0 leaves sourceMode unchanged.
     */
    protected final int transitionFusion(int mode) {
        FusionProvider qs = this.queue;
        // Fusion is refused when bit 4 of the requested mode is set
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
