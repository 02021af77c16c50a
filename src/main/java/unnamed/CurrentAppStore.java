package unnamed;

import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;

/** The app the user picked to open a second time, kept in the settings ("" before any pick). */
public class CurrentAppStore {

    private static final String KEY = "currentapp";

    public static String getCurrentApp(Context context) {
        return (String) SharedPreferencesUtils.getParam(context, KEY, "");
    }

    public static void setCurrentApp(Context context, String packageName) {
        SharedPreferencesUtils.setParam(context, KEY, packageName);
    }
}
