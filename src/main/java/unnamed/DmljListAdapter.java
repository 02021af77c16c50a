package unnamed;

import android.content.Context;

import java.util.List;

public class DmljListAdapter extends SelectionAdapter {

    public DmljListAdapter(Context context, List<Entry> entries) {
        super(context, entries);
    }
}
