package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.junit.Test;

/** The RxJava 2 fragments run as operators of the real RxJava. */
public class RxFragmentsTest {

    @Test
    public void observableMapMapsEachValue() {
        new ObservableMap<Integer, String>(Observable.just(1, 2, 3), i -> "#" + i)
                .test()
                .assertResult("#1", "#2", "#3");
    }

    @Test
    public void sequenceEqualSingleTellsEqualFromUnequalSequences() {
        ObservableSource<Integer> first = Flowable.just(1, 2, 3)::subscribe;
        ObservableSource<Integer> same = Flowable.range(1, 3)::subscribe;
        ObservableSource<Integer> shorter = Flowable.just(1, 2)::subscribe;
        ObservableSource<Integer> other = Flowable.just(1, 5, 3)::subscribe;

        Single.wrap(new SequenceEqualSingle<Integer>(first, same, Integer::equals, 2)).test().assertResult(true);
        Single.wrap(new SequenceEqualSingle<Integer>(first, shorter, Integer::equals, 2)).test().assertResult(false);
        Single.wrap(new SequenceEqualSingle<Integer>(first, other, Integer::equals, 2)).test().assertResult(false);
    }
}
