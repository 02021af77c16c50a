package unnamed;

import android.content.Context;

/** Tells the refresher's log of each refresh. */
public class Tracker {

    public static void track(Context context) {
        RefresherLog.info("track");
    }
}
