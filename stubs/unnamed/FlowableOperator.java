// Stands in for RxJava 2's AbstractFlowableWithUpstream: an operator that keeps its upstream Flowable.
package unnamed;

import io.reactivex.Flowable;

public abstract class FlowableOperator<T, R> extends Observable<R> {

    protected final Flowable<T> source;

    public FlowableOperator(Flowable<T> source) {
        this.source = source;
    }
}
