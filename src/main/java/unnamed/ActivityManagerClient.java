package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * The virtual activity manager's client: starts an activity of an app in the virtual space. Its
 * process gets a stub slot from the process center and the activity starts as that slot's stub
 * activity (PlaceActivity$E<n>), which carries the real launch. The engine's server runs in this
 * process here, so its centers are called directly.
 */
public class ActivityManagerClient {

    private static final ActivityManagerClient instance = new ActivityManagerClient();

    public static ActivityManagerClient getInstance() {
        return instance;
    }

    public void startActivity(Intent intent, int userId) {
        ActivityInfo info = ActivityCenter.getInstance().resolveActivity(intent, userId);
        if (info == null) {
            return;
        }
        ProcessCenter processes = ProcessCenter.getInstance();
        processes.setEvent(info.packageName, info.processName, userId);
        int slot = processes.getInt(info.packageName, info.processName, userId);
        if (slot < 0) {
            return;
        }
        ProcessLauncher.getInstance().bind(info.packageName, info.processName, userId);
        Context context = AppContextHolder.getContext();
        Intent stub = new Intent(context, ActivityCenter.getInstance().getSlotActivity(slot));
        stub.putExtra(MultiLaunchRequest.EXTRA_INTENT, intent);
        stub.putExtra(MultiLaunchRequest.EXTRA_INFO, info);
        stub.putExtra(MultiLaunchRequest.EXTRA_USER_ID, userId);
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(stub);
    }
}
