package unnamed;

import android.content.Context;

/** Counts the refreshes, with the time of the last one, in the refresher's settings. */
public class Tracker {

    public static void track(Context context) {
        Config config = Config.getInstance();
        config.init(context);
        int count = config.getPreferences().getInt("track_count", 0) + 1;
        config.getPreferences().edit()
                .putInt("track_count", count)
                .putLong("track_time", System.currentTimeMillis())
                .apply();
        Log2.info("track " + count);
    }
}
