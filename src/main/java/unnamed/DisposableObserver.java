package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Observer} that allows asynchronous cancellation of its subscription and implements
 * {@link Disposable}.
 *
 * <p>
 * Use the {@code add()} method to add resources that need to be disposed when
 * this observer gets disposed.
 *
 * @param <T> the received value type.
 */
public abstract class DisposableObserver<T> implements Observer<T>, Disposable {

    /**
     * The upstream stored in an atomic reference.
     */
    private final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    private final CompositeDisposable resources = new CompositeDisposable();

    /**
     * Called once the single upstream Disposable is set via onSubscribe.
     */
    protected void onStart() {

    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (SubscriptionHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public final void dispose() {
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    /**
     * Adds a resource to this observer which will be disposed if this observer gets disposed.
     *
     * @param resource the resource to add, not null
     */
    public final void add(@NonNull Disposable resource) {
        ObjectHelper.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }
}
