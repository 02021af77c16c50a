package unnamed;

import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;

import java.util.List;

/** Resets one beauty panel category (BeautyPanel.TYPE_ONE..TYPE_NINE) to its defaults. */
public class BeautyCategoryReset {

    public static void clearByMode(Context context, int mode) {
        switch (mode) {
            case BeautyPanel.TYPE_ONE:
                clearSliders(context, EntryTable.weightEntries);
                break;
            case BeautyPanel.TYPE_TWO:
                clearSliders(context, EntryTable.flagEntries);
                break;
            case BeautyPanel.TYPE_THREE:
                clearSliders(context, EntryTable.typeEntries);
                break;
            case BeautyPanel.TYPE_FOUR:
                clearChoice(context, ParamKeys.key(""), EntryTable.mainEntries);
                break;
            case BeautyPanel.TYPE_FIVE:
                clearChoice(context, ExtraKeyProvider.key(""), EntryTable.codeEntries);
                break;
            case BeautyPanel.TYPE_SIX:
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
