package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;

public final class TaskInfoUtils {
    public static void setTopActivity(ActivityManager.RunningTaskInfo taskInfo, ComponentName topActivity) {
        taskInfo.topActivity = topActivity;
    }
}
