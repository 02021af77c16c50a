package unnamed;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets through one click per second; repeated taps in between are dropped. */
public abstract class ClickListener implements View.OnClickListener {

    private static final long INTERVAL = 1000;
    private long lastClick = -INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick();
    }

    public abstract void onSafeClick();
}
