package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Shows the first splash ad of a placement in the given container, through the splash-ad loader. */
public class AdShowHelper {

    private final String posId;

    /** The ad always covers the splash here, whatever fullScreen asks. */
    public AdShowHelper(Activity activity, String posId, boolean fullScreen) {
        this.posId = posId;
    }

    public void show(Activity activity, ViewGroup container, AdListener listener) {
        new SplashAdLoader(activity, container, posId).show(listener);
    }
}
