package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;

/** The engine's app center: the apps installed in the virtual space. */
public class AppCenter extends IAppCenter.Stub {

    private static final AppCenter instance = new AppCenter();

    private Context context;

    public static AppCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** The server's start: an installed app whose APK is gone leaves the virtual space. */
    public void start() {
        AppLaunchManager space = AppLaunchManager.get();
        synchronized (space.installed) {
            Iterator<ParcelableItem> items = space.installed.values().iterator();
            while (items.hasNext()) {
                if (!new File(items.next().label).exists()) {
                    items.remove();
                }
            }
        }
    }
}
