// Emits an iterator's items to a subscriber on request, through RxJava 2's FlowableFromIterable.
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;

import java.util.Iterator;

import org.reactivestreams.Subscriber;

public final class IterableSubscriptions {

    public static <T> void subscribe(Subscriber<? super T> s, Iterator<? extends T> it) {
        FlowableFromIterable.subscribe(s, it);
    }
}
