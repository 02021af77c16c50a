package unnamed;

/** kotlinx.coroutines' Deferred as BuildersKt returns it: a job whose result comes later. */
public interface Deferred<T> extends CancellableTask {
}
