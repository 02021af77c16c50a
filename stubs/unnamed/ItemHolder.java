// Stands in for LxAdapter's LxModel (LxAdapter, not on Maven Central): one item of an LxList, its
// data, item type and whether it is selected.
package unnamed;

public class ItemHolder implements ItemData {

    private final Object data;
    private final int itemType;
    private boolean selected;

    public ItemHolder(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return getItemType();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
