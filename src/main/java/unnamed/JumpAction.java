package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garreza.common.SharedPreferencesUtils;

/** Opens the system setting of one permission and remembers that it was shown. */
public class JumpAction {

    private final int type;
    private final String action;

    public JumpAction(int type, String action) {
        this.type = type;
        this.action = action;
    }

    public void jump(Activity activity) {
        activity.startActivity(new Intent(action, Uri.parse("package:" + activity.getPackageName())));
        SharedPreferencesUtils.SetShownPermission(activity, type, true);
    }
}
