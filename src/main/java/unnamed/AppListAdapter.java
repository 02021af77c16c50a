package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.superbeauty.R;

import java.util.List;

/** The apps of SelectAppActivity, a row each with icon and name; a tap goes to the listener. */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final List<StringLookup> apps;
    private ItemClickListener listener;

    public AppListAdapter(Context context, List<StringLookup> apps) {
        this.context = context;
        this.apps = apps;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.selectapp_item, parent, false);
        }
        StringLookup app = apps.get(position);
        ((ImageView) row.findViewById(R.id.app_img)).setImageDrawable(app.getIcon());
        ((TextView) row.findViewById(R.id.app_title)).setText(app.getName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        return row;
    }
}
