// Stands in for LxAdapter's load-more callback (LxAdapter, not on Maven Central): the list came
// near its edge, load more.
package unnamed;

public interface EventCallback {
    void onLoadMore(BaseComponent component);
}
