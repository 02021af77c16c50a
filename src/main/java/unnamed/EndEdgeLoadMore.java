/*
 * Load-more component that, once registered on an adapter, subscribes two named events on that
 * adapter's data list. One finishes the current end-edge load, and the other enables or disables
 * loading from a Boolean payload. Both handlers look up the component on the captured adapter when
 * the event fires, and do nothing if none is registered.
 */
package unnamed;

import com.zfy.lxadapter.LxAdapter;

public class EndEdgeLoadMore extends BaseComponent {

    public EndEdgeLoadMore(EventCallback eventCallback) {
        super(1, 3, eventCallback);
    }

    /**
     * Same as the other constructor, but passes h instead of 3 to the base.
     */
    public EndEdgeLoadMore(int h, EventCallback eventCallback) {
        super(1, h, eventCallback);
    }

    @Override
    public void registerEvents(LxAdapter adapter) {
        super.registerEvents(adapter);
        com.zfy.lxadapter.LxList events = adapter.getData();
        events.subscribe("EVENT_FINISH_END_EDGE_LOAD_MORE", (event, eventAdapter, data) -> EndEdgeLoadMore.onFinishEndEdgeLoadMore(adapter, event, eventAdapter, data));
        events.subscribe("EVENT_END_EDGE_LOAD_MORE_ENABLE", (event, eventAdapter, data) -> EndEdgeLoadMore.onEndEdgeLoadMoreEnable(adapter, event, eventAdapter, data));
    }


    private static void onFinishEndEdgeLoadMore(LxAdapter adapter, String event, LxAdapter eventAdapter, Object data) {
        EndEdgeLoadMore end = adapter.getComponent(EndEdgeLoadMore.class);
        if (end != null) {
            end.finishEndEdgeLoadMore();
        }
    }

    private static void onEndEdgeLoadMoreEnable(LxAdapter adapter, String event, LxAdapter eventAdapter, Object data) {
        // Payloads that are not Boolean, null included, are ignored.
        if (!(data instanceof Boolean)) {
            return;
        }
        EndEdgeLoadMore end = adapter.getComponent(EndEdgeLoadMore.class);
        if (end != null) {
            end.setEnable((Boolean) data);
        }
    }

}
