package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;

/** The launch a stub activity carries: the real intent, the activity it starts and the user. */
public class MultiLaunchRequest {
    public static final String EXTRA_INTENT = "launch_intent";
    public static final String EXTRA_INFO = "launch_info";
    public static final String EXTRA_USER_ID = "launch_user_id";

    public Intent intent;
    public ActivityInfo info;
    public int userId;

    public MultiLaunchRequest(Intent stub) {
        intent = stub.getParcelableExtra(EXTRA_INTENT);
        info = stub.getParcelableExtra(EXTRA_INFO);
        userId = stub.getIntExtra(EXTRA_USER_ID, 0);
    }
}
