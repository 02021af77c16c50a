package unnamed;

import android.view.View;

/** A tap on a list's row. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
