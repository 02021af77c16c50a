package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesProvider {

    public static SharedPreferences getSharedPreferences(Context context, String fileName) {
        return FeatureSwitch.getPreferences(context, fileName);
    }
}
