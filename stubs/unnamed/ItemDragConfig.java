// Stands in for LxAdapter's TypeOpts (LxAdapter, not on Maven Central): whether rows of one type
// may be dragged or swiped.
package unnamed;

public class ItemDragConfig {
    public boolean draggable;
    public boolean swipeable;
}
