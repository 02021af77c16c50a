/*
 * Declares add, remove and delete over Disposable values, each returning a success flag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableSet {

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
