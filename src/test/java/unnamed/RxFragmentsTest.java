package unnamed;

import static org.junit.Assert.assertTrue;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.reactivestreams.Publisher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The RxJava 2 fragments run as operators of the real RxJava. */
public class RxFragmentsTest {

    @Test
    public void observableMapMapsEachValue() {
        new ObservableMap<Integer, String>(Observable.just(1, 2, 3), i -> "#" + i)
                .test()
                .assertResult("#1", "#2", "#3");
    }

    @Test
    public void failGivesTheErrorDownstreamOnly() {
        List<Throwable> undeliverable = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undeliverable::add);
        TestObserver<Integer> downstream = new TestObserver<>();
        try {
            Observable.just(1).subscribe(new BaseSubscriber<Integer, Integer>(downstream) {
                @Override
                public void onNext(Integer value) {
                    fail(new IOException("bad value"));
                }

                @Override
                public int requestFusion(int mode) {
                    return 0;
                }

                @Override
                public Integer poll() {
                    return null;
                }
            });
        } finally {
            RxJavaPlugins.reset();
        }
        downstream.assertError(IOException.class);
        assertTrue(undeliverable.isEmpty());
    }

    @Test
    public void sequenceEqualSingleTellsEqualFromUnequalSequences() {
        Publisher<Integer> first = Flowable.just(1, 2, 3)::subscribe;
        Publisher<Integer> same = Flowable.range(1, 3)::subscribe;
        Publisher<Integer> shorter = Flowable.just(1, 2)::subscribe;
        Publisher<Integer> other = Flowable.just(1, 5, 3)::subscribe;

        Single.wrap(new SequenceEqualSingle<Integer>(first, same, Integer::equals, 2)).test().assertResult(true);
        Single.wrap(new SequenceEqualSingle<Integer>(first, shorter, Integer::equals, 2)).test().assertResult(false);
        Single.wrap(new SequenceEqualSingle<Integer>(first, other, Integer::equals, 2)).test().assertResult(false);
    }
}
