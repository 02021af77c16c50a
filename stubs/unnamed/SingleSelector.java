// Stands in for LxAdapter's LxSelectComponent (LxAdapter, not on Maven Central): selects items of
// its adapter; in mode 1 (single) selecting one unselects the others.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zfy.lxadapter.LxAdapter;
import com.zfy.lxadapter.component.LxComponent;

import java.util.ArrayList;
import java.util.List;

public class SingleSelector extends LxComponent {

    private final int mode;
    private LxAdapter adapter;

    public SingleSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAttach(LxAdapter adapter, RecyclerView view) {
        this.adapter = adapter;
    }

    /** Single mode selects this item only; any other mode toggles it. */
    public void select(ItemHolder item) {
        if (mode == 1) {
            for (ItemHolder other : adapter.getData()) {
                other.setSelected(other == item);
            }
        } else {
            item.setSelected(!item.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelected() {
        List<T> selected = new ArrayList<>();
        for (ItemHolder item : adapter.getData()) {
            if (item.isSelected()) {
                selected.add((T) item.getData());
            }
        }
        return selected;
    }
}
