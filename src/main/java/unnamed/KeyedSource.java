package unnamed;

import io.reactivex.Observable;

public abstract class KeyedSource<K, T> extends Observable<T> {
    /** The key of this source. */
    final K key;

    protected KeyedSource(@MethodAnnotation K key) {
        this.key = key;
    }

    /**
     * Returns the key of this source.
     * @return the key of this source
     */
    public @MethodAnnotation K getKey() {
        return this.key;
    }
}
