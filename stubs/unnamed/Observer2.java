// RxJava 2's CompletableObserver as the fragments name it. setDisposable is onSubscribe under the name
// SingleSubscribeOn uses: an implementation gives one of the two.
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface Observer2 extends CompletableObserver {

    @Override
    default void onSubscribe(Disposable d) {
        setDisposable(d);
    }

    default void setDisposable(Disposable d) {
        onSubscribe(d);
    }
}
