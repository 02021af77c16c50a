// Stands in for LxAdapter's LxSource (LxAdapter, not on Maven Central): wraps data as the items of
// an LxList, all of the first item type.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemListBuilder {

    private final List<ItemHolder> items = new ArrayList<>();

    public static ItemListBuilder createFromItems(List<?> data) {
        ItemListBuilder builder = new ItemListBuilder();
        for (Object item : data) {
            builder.items.add(new ItemHolder(item, 0));
        }
        return builder;
    }

    public static ItemListBuilder createFromItem(Object data) {
        ItemListBuilder builder = new ItemListBuilder();
        builder.items.add(new ItemHolder(data, 0));
        return builder;
    }

    public List<ItemHolder> getItems() {
        return items;
    }
}
