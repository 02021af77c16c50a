package unnamed;

/**
 * Keyed target.
 */
public abstract class KeyedTarget<K, T> extends BaseTarget<T> {
    final K key;

    protected KeyedTarget(@id K key) {
        this.key = key;
    }

    public @id
    K getKey() {
        return this.key;
    }
}
