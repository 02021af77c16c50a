package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class ThrottledRefresher {
    // One interval back, so the first call after boot runs too.
    public static long lastTime = -600L;

    public ThrottledRefresher() {
    }

    public static boolean refreshIfDue(Context context) {
        try {
            Config.getInstance().init(context);
            // Whole seconds since boot, so wall-clock changes do not affect the throttle.
            long now = SystemClock.elapsedRealtime() / 1000L;
            // Runs at most once every 600 seconds
            if (now - lastTime < 600L) {
                return false;
            } else {
                // Stamped before tracking, so a failing track still waits out the full window.
                lastTime = now;
                Tracker.track(context);
                return true;
            }
        } catch (Exception exception) {
            RefresherLog.error(exception);
            return false;
        }
    }

    public static void setListener(ThrottledRefresher.LogCallback callback) {
        RefresherLog.setCallback(callback);
    }

    public interface LogCallback {
        void onLog(String message);
    }
}
