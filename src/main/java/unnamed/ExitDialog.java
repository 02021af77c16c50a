package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.xyz.superbeauty.R;

/** Asks whether to leave the VIP page without paying (dialog_cancel_pay). */
public class ExitDialog {

    public interface ExitListener {
        void onConfirm();
    }

    public static void showExitConfirm(Activity activity, ExitListener listener) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_cancel_pay);
        dialog.findViewById(R.id.btn_i_think).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
        dialog.show();
    }
}
