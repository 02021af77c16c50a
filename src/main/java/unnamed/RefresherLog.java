package unnamed;

import android.util.Log;

/** The refresher's log: to the callback when one is set, else to logcat. */
public class RefresherLog {
    private static ThrottledRefresher.LogCallback callback;

    public static void setCallback(ThrottledRefresher.LogCallback logCallback) {
        callback = logCallback;
    }

    public static void info(String message) {
        if (callback != null) {
            callback.onLog(message);
        } else {
            Log.i("ThrottledRefresher", message);
        }
    }

    public static void error(Exception e) {
        info(String.valueOf(e));
    }
}
