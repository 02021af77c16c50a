package unnamed;

import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class DateFormats {

    public static String resolve(String text) {
        return text;
    }

    /** Stores the chosen effect under the key BeautyPanel reads it back from, and selects its row. */
    public static void applyEntry(Context context, Entry entry, SelectionAdapter adapter) {
        SharedPreferencesUtils.setParam(context, ExtraKeyProvider.key(""), entry.key);
        adapter.setSelectedPosition(adapter.getPosition(entry));
    }
}
