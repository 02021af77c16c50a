// Stands in for an LxAdapter event callback (LxAdapter, not on Maven Central): an event on a row's
// item (0 click, 1 long press, 2 double tap, 3 focus changed, 4 focused, 5 unfocused).
package unnamed;

public interface ItemEventListener {
    void onItemEvent(ItemHolder item, int event);
}
