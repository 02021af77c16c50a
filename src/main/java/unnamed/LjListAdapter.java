package unnamed;

import android.content.Context;

import java.util.List;

/** The filter list, its rows grouped by Entry.position (one tab per group). */
public class LjListAdapter extends SelectionAdapter {

    public LjListAdapter(Context context, List<Entry> entries) {
        super(context, entries);
    }

    /** The first row of the tab's group. */
    public int positionForTab(int tab) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).position == tab) {
                return i;
            }
        }
        return 0;
    }
}
