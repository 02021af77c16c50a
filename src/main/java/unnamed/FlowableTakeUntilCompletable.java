/*
 * Relays a source's terminal event to downstream unless a second completable, other, terminates
 * first; in that case the source is disposed and other's event is forwarded instead.
 * TakeUntilMainSubscriber holds the source's Disposable and an OtherObserver holding other's. The
 * done flag is claimed by whichever terminal event or dispose arrives first; later completions are
 * dropped and later errors go to RxPlugins.onError. Downstream gets its Disposable before anything
 * is subscribed, and other is subscribed before source so it can end the stream even before the
 * source starts.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableTakeUntilCompletable extends Observable2 {

    final Observable2 source;
    final CompletableSource other;

    public FlowableTakeUntilCompletable(Observable2 source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Observer2 s) {
        TakeUntilMainSubscriber parent = new TakeUntilMainSubscriber(s);
        s.onSubscribe(parent);
        other.subscribe(parent.otherObserver);
        source.subscribe(parent);
    }

    static final class TakeUntilMainSubscriber
            extends AtomicReference<Disposable>
            implements Observer2,
            Disposable {

        private static final long serialVersionUID = 3533011714830024923L;

        final Observer2 downstream;

        final OtherObserver otherObserver;

        final AtomicBoolean done;

        TakeUntilMainSubscriber(Observer2 downstream) {
            this.downstream = downstream;
            this.otherObserver = new OtherObserver(this);
            this.done = new AtomicBoolean();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If other has already terminated and disposed this reference, setOnce disposes d at
            // once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable t) {
            if (done.compareAndSet(false, true)) {
                // The source finished first, so other's subscription is no longer needed.
                DisposableHelper.dispose(otherObserver);

                downstream.onError(t);
            } else {
                RxPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(otherObserver);

                downstream.onComplete();
            }
        }

        @Override
        public boolean isDisposed() {
            // Reads the done flag, so this is also true after any terminal event, not only after
            // dispose.
            return done.get();
        }

        @Override
        public void dispose() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(otherObserver);
            }
        }

        void innerError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                // other ended first, so the source is disposed before downstream hears the error.
                DisposableHelper.dispose(this);

                downstream.onError(e);
            } else {
                RxPlugins.onError(e);
            }
        }

        void innerComplete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onComplete();
            }
        }

        /**
         * Keeps other's Disposable in its own reference and routes other's terminal events to the
         * parent.
         */
        static final class OtherObserver extends AtomicReference<Disposable> implements Observer2 {

            private static final long serialVersionUID = 5176264485428790318L;

            final TakeUntilMainSubscriber parent;

            OtherObserver(TakeUntilMainSubscriber parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable t) {
                parent.innerError(t);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }
}
