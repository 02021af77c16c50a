package unnamed;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

public abstract class KeyedSource<K, T> extends Observable<T> {
    /** The key of this source. */
    final K key;

    protected KeyedSource(@Nullable K key) {
        this.key = key;
    }

    /**
     * Returns the key of this source.
     * @return the key of this source
     */
    public @Nullable K getKey() {
        return this.key;
    }
}
