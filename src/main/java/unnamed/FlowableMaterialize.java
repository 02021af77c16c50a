package unnamed;

import io.reactivex.Notification;

public final class FlowableMaterialize<T> extends FlowableOperator<T, Notification<T>> {

    public FlowableMaterialize(Observable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super Notification<T>> s) {
        source.subscribe(new MaterializeSubscriber<T>(s));
    }

    static final class MaterializeSubscriber<T> extends DeferredSubscriber<T, Notification<T>> {

        private static final long serialVersionUID = -3740826063558713822L;

        MaterializeSubscriber(Observer<? super Notification<T>> downstream) {
            super(downstream);
        }

        @Override
        public void onComplete() {
            complete(Notification.createOnComplete());
        }

        @Override
        public void onError(Throwable t) {
            complete(Notification.<T>createOnError(t));
        }

        @Override
        protected void onNotification(Notification<T> value) {
            if (value.isOnError()) {
                RxPlugins.onError(value.getError());
            }
        }

        @Override
        public void onNext(T t) {
            produced++;

            downstream.onNext(Notification.createOnNext(t));
        }
    }
}
