// Stands in for an LxAdapter data interface (LxAdapter, not on Maven Central): data that has a key.
package unnamed;

public interface Keyed {
    Object getKey();
}
