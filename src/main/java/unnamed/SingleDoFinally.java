/*
 * Wraps a Single so that an action runs once after success, error or disposal. Each subscriber
 * gets its own DoFinallyObserver, which forwards events downstream and then calls runFinally. The
 * AtomicInteger state lets the action run at most once per subscription, however those three
 * events arrive.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls an action after the current Single terminates.
 *
 * @param <T> the value type
 */
public final class SingleDoFinally<T> extends Single<T> {

    final SingleSource<T> source;

    final Action onFinally;

    public SingleDoFinally(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver<T>(observer, onFinally));
    }

    static final class DoFinallyObserver<T> extends AtomicInteger implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;

        final SingleObserver<? super T> downstream;

        final Action onFinally;

        Disposable upstream;

        DoFinallyObserver(SingleObserver<? super T> observer, Action onFinally) {
            this.downstream = observer;
            this.onFinally = onFinally;
        }

        @Override
        public void onError(Throwable e) {
            // The downstream is notified before the action runs, so the terminal event is
            // delivered first.
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
            runFinally();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe when upstream is already set: it disposes the
            // new Disposable and reports the error.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // The observer passes itself downstream, so a dispose from downstream goes through
                // dispose() and triggers the action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        void runFinally() {
            // The first of success, error or dispose moves the state from 0 to 1 and runs the
            // action. Any later call finds 1 and does nothing.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // An exception from the action is reported to the plugin error handler rather
                    // than to the downstream, which has already terminated.
                    Plugins.onError(ex);
                    RxPlugins.throwIfFatal(ex);
                }
            }
        }
    }
}
