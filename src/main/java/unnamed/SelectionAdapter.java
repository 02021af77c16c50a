package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.superbeauty.R;

import java.util.List;

/** A beauty panel list: a row per entry, the chosen one shown selected. */
public abstract class SelectionAdapter extends ArrayAdapter<Entry> {
    private int selectedPosition = 0;

    public SelectionAdapter(Context context, List<Entry> entries) {
        super(context, R.layout.item_beauty, entries);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_beauty, parent, false);
        Entry entry = getItem(position);
        ((TextView) row.findViewById(R.id.tv_text)).setText(entry.title);
        ((ImageView) row.findViewById(R.id.iv_icon)).setImageDrawable(DrawableLoader.load(getContext(), entry.iconRes));
        row.setSelected(position == selectedPosition);
        return row;
    }
}
