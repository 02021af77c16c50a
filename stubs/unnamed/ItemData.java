// Stands in for LxAdapter's LxModel as DragSwipeHelper names it (LxAdapter, not on Maven
// Central); ItemHolder is that model.
package unnamed;

public interface ItemData {
}
