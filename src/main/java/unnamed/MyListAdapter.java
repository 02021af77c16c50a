package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A slider settings list: a tap selects the row and tells the listener. */
public class MyListAdapter extends SelectionAdapter {
    private ItemClickListener itemClickListener;

    public MyListAdapter(Context context, List<Entry> entries) {
        super(context, entries);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        return row;
    }
}
