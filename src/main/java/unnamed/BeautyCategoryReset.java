package unnamed;

import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;

import java.util.List;

/** Resets one beauty panel category (BeautyPanel.TYPE_ONE..TYPE_NINE) to its defaults. */
public class BeautyCategoryReset {

    public static void clearByMode(Context context, int mode) {
        switch (mode) {
            case 1:
                clearSliders(context, EntryTable.weightEntries);
                break;
            case 2:
                clearSliders(context, EntryTable.flagEntries);
                break;
            case 3:
                clearSliders(context, EntryTable.typeEntries);
                break;
            case 4:
                clearChoice(context, ParamKeys.key(""), EntryTable.mainEntries);
                break;
            case 5:
                clearChoice(context, ExtraKeyProvider.key(""), EntryTable.codeEntries);
                break;
            case 6:
                clearChoice(context, ExtraKeyProvider.key(""), EntryTable.pairEntries);
                break;
            default:
                SharedPreferencesUtils.clearParam(context, ExtraKeyProvider.key(""));
                break;
        }
    }

    private static void clearSliders(Context context, List<Entry> entries) {
        for (Entry entry : entries) {
            SharedPreferencesUtils.clearParam(context, entry.prefKey);
        }
    }

    /** The choice's key and each row's strength, under the keys BeautyPanel stores them. */
    private static void clearChoice(Context context, String choiceKey, List<Entry> entries) {
        SharedPreferencesUtils.clearParam(context, choiceKey);
        for (Entry entry : entries) {
            SharedPreferencesUtils.clearParam(context, PrefixProvider.prefix("") + entry.key);
        }
    }
}
