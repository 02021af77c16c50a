package unnamed;

import android.content.Context;

import java.util.List;

public class MfListAdapter extends SelectionAdapter {

    public MfListAdapter(Context context, List<Entry> entries) {
        super(context, entries);
    }
}
