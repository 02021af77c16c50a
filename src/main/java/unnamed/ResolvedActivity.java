package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public class ResolvedActivity {
    public int userId;
    public Intent intent;
    public ComponentName component;
    public ActivityInfo activityInfo;
    public ProcessInfo processInfo;
    public ResolveInfoHolder resolveInfo;
    public ActivityRecord activityRecord;


    public ResolvedActivity(int userId, Intent intent, ResolveInfoHolder resolveInfo,
                            ProcessInfo processInfo, ActivityInfo activityInfo, ActivityRecord activityRecord) {
        this.userId = userId;
        this.intent = intent;
        this.resolveInfo = resolveInfo;
        this.processInfo = processInfo;

        this.activityInfo = activityInfo;
        // component is taken from the intent, not from activityInfo, and is null when the intent
        // names no component. A null intent throws here.
        this.component = intent.getComponent();
        this.activityRecord = activityRecord;
    }
}
