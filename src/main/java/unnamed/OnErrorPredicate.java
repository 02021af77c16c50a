/*
 * Wraps a completable source so that errors the predicate accepts reach the subscriber as
 * completion. Each subscriber is wrapped in a PredicateObserver, which passes onSubscribe and
 * onComplete straight through and sends onError through the predicate.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Predicate;

public final class OnErrorPredicate extends Observable2 {
    
    final CompletableSource source;
    final Predicate<? super Throwable> predicate;

    public OnErrorPredicate(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer2 t) {
        source.subscribe(new PredicateObserver(t));
    }

    final class PredicateObserver implements Observer2 {
        private final Observer2 downstream;

        PredicateObserver(Observer2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // If the predicate itself throws, the subscriber receives both failures in a
                // CompositeException, original error first.
                b = predicate.test(e);
            } catch (Throwable ex) {
                Plugins.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            // errors accepted by the predicate are turned into completion
            if (b) {
                downstream.onComplete();
            } else {
                // Errors the predicate rejects are forwarded unchanged.
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }


}
