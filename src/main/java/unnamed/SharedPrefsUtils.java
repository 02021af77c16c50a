package unnamed;

import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;

public class SharedPrefsUtils {

    public static int getInt(Context context, String fileName, String key, int defaultValue) {
        return (Integer) SharedPreferencesUtils.getParam(context, fileName, key, defaultValue);
    }

    public static long getLong(Context context, String fileName, String key, long defaultValue) {
        return (Long) SharedPreferencesUtils.getParam(context, fileName, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defaultValue) {
        return (Boolean) SharedPreferencesUtils.getParam(context, fileName, key, defaultValue);
    }

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        return (String) SharedPreferencesUtils.getParam(context, fileName, key, defaultValue);
    }

    public static void putInt(Context context, String fileName, String key, int value) {
        SharedPreferencesUtils.setParam(context, fileName, key, value);
    }

    public static void putLong(Context context, String fileName, String key, long value) {
        SharedPreferencesUtils.setParam(context, fileName, key, value);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        SharedPreferencesUtils.setParam(context, fileName, key, value);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        SharedPreferencesUtils.setParam(context, fileName, key, value);
    }
}
