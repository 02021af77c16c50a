package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.annotations.Nullable;
import org.reactivestreams.Subscriber;

public enum EmptySubscription implements QueueFuseable<Object> {
    INSTANCE,
    NEVER;

    public static void complete(Observer2 observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onComplete();
    }

    public static void error(Throwable th, Observer2 observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onError(th);
    }

    public static void complete(Subscriber<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }

    public static void error(Throwable th, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(th);
    }

    public static void complete(MaybeObserver<?> singleObserver) {
        singleObserver.onSubscribe(INSTANCE);
        singleObserver.onComplete();
    }

    public static void error(Throwable th, MaybeObserver<?> singleObserver) {
        singleObserver.onSubscribe(INSTANCE);
        singleObserver.onError(th);
    }

    public static void error(Throwable th, Subscriber<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(th);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isDisposed() {
        // INSTANCE always reports itself disposed, while NEVER never does.
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offerBoth(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    @Nullable
    public Object poll() throws Exception {
        // An empty queue has nothing to poll and always returns null.
        return null;
    }

    @Override
    public int requestFusion(int mode) {
        return mode & 2;
    }
}
