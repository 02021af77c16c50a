// RxJava 2's FuseToFlowable as the fragments name it: the operator seen as a Flowable, under either name. An
// implementation gives one of the two.
package unnamed;

public interface SingleToFlowable<T> {

    default Observable<T> toFlowable() {
        return toObservable();
    }

    default Observable<T> toObservable() {
        return toFlowable();
    }
}
