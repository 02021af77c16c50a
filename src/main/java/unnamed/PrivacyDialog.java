package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.garreza.common.SharedPreferencesUtils;
import com.xyz.superbeauty.R;

/**
 * Asks for consent to the privacy policy and user agreement. Agreeing stores the consent, so it
 * is not asked again.
 */
public class PrivacyDialog {

    public static void show(Activity activity, PrivacyCallback callback) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_agreement);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            SharedPreferencesUtils.StartFirstUse(activity);
            dialog.dismiss();
            callback.onAgree();
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onReject();
        });
        dialog.show();
    }
}
