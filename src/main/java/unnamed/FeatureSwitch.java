package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FeatureSwitch {

    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
