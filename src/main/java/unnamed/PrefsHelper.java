package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static SharedPreferences getPreferences(Context context, String fileName) {
        return FeatureSwitch.getPreferences(context, fileName);
    }
}
