package unnamed;

import android.app.IStopUserCallback;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import com.welnovia.lib.component.PlaceActivity;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The engine's activity center: resolves an activity of an app in the virtual space, and holds the
 * stub activities, one per process slot.
 */
public class ActivityCenter extends IActivityCenter.Stub {

    private static final ActivityCenter instance = new ActivityCenter();

    private final Class<?>[] slotActivities = PlaceActivity.class.getDeclaredClasses();
    private Context context;

    ActivityCenter() {
        Arrays.sort(slotActivities, Comparator.comparing(Class::getName));
    }

    public static ActivityCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** The activity an intent starts, when its app is installed in the virtual space; else null. */
    public ActivityInfo resolveActivity(Intent intent, int userId) {
        String packageName = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        if (packageName == null || AppLaunchManager.get().findItem(packageName) == null) {
            return null;
        }
        ResolveInfo resolved = AppContextHolder.getContext().getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            return null;
        }
        ActivityInfo info = resolved.activityInfo;
        if (info.processName == null) {
            info.processName = info.packageName;
        }
        return info;
    }

    /** The stub activity of a process slot. */
    public Class<?> getSlotActivity(int slot) {
        return slotActivities[slot];
    }

    /** Ends the user's processes and tells the callback; 0 when done. */
    public int stopUser(int userId, IStopUserCallback callback) {
        ProcessCenter processes = ProcessCenter.getInstance();
        for (int slot = 0; slot < PlaceClassNames.maxCount; slot++) {
            RemoteItem item = processes.getItem(slot);
            if (item != null && item.userId == userId) {
                processes.setTag(item.processName, userId);
            }
        }
        try {
            callback.userStopped(userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
