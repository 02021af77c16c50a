package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.garreza.common.SharedPreferencesUtils;
import com.xyz.superbeauty.R;

/**
 * The "fix" dialog of the user centre (fixapp_dialog_layout). Fixing clears the running flag, so
 * the next start shows the home screen instead of going straight back into the cloned app.
 */
public class FixHelper {

    private final Context context;
    private final Activity activity;

    public FixHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** location: the placement code the app's dialogs take; this one is centred. */
    public void start(int location) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.fixapp_dialog_layout);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            SharedPreferencesUtils.SetRunning(context, false);
            dialog.dismiss();
        });
        dialog.show();
    }
}
