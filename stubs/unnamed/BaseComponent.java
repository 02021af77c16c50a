// Stands in for LxAdapter's LxLoadMoreComponent (LxAdapter, not on Maven Central): when scrolling
// brings the list within preloadCount items of its edge (1 the end, else the start), asks the
// callback once to load more, until finishEndEdgeLoadMore.
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zfy.lxadapter.LxAdapter;
import com.zfy.lxadapter.component.LxComponent;

public abstract class BaseComponent extends LxComponent {

    private final int edge;
    private final int preloadCount;
    private final EventCallback callback;
    private boolean enabled = true;
    private boolean loading;

    public BaseComponent(int edge, int preloadCount, EventCallback callback) {
        this.edge = edge;
        this.preloadCount = preloadCount;
        this.callback = callback;
    }

    @Override
    public void onAttach(LxAdapter adapter, RecyclerView view) {
        registerEvents(adapter);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                LinearLayoutManager layout = (LinearLayoutManager) view.getLayoutManager();
                boolean near = edge == 1
                        ? layout.findLastVisibleItemPosition() >= adapter.getItemCount() - 1 - preloadCount
                        : layout.findFirstVisibleItemPosition() <= preloadCount;
                if (enabled && !loading && near) {
                    loading = true;
                    callback.onLoadMore(BaseComponent.this);
                }
            }
        });
    }

    public void registerEvents(LxAdapter adapter) {
    }

    public void finishEndEdgeLoadMore() {
        loading = false;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }
}
