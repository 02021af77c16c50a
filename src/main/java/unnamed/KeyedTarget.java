package unnamed;

import io.reactivex.Flowable;
import io.reactivex.annotations.Nullable;

/**
 * Keyed target.
 */
public abstract class KeyedTarget<K, T> extends Flowable<T> {
    final K key;

    protected KeyedTarget(@Nullable K key) {
        this.key = key;
    }

    public @Nullable
    K getKey() {
        return this.key;
    }
}
