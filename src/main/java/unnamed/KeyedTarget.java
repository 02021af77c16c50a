package unnamed;

import io.reactivex.Flowable;

/**
 * Keyed target.
 */
public abstract class KeyedTarget<K, T> extends Flowable<T> {
    final K key;

    protected KeyedTarget(@id K key) {
        this.key = key;
    }

    public @id
    K getKey() {
        return this.key;
    }
}
