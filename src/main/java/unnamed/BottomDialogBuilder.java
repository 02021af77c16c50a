package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xyz.superbeauty.R;

/** The confirm dialog at the bottom of the screen for cancelling the account (logoff_dialog). */
public class BottomDialogBuilder {

    private final Activity activity;
    private View.OnClickListener positive;
    private View.OnClickListener negative;
    private Dialog dialog;

    private BottomDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static BottomDialogBuilder with(Activity activity) {
        return new BottomDialogBuilder(activity);
    }

    public BottomDialogBuilder setPositiveButton(View.OnClickListener listener) {
        positive = listener;
        return this;
    }

    public BottomDialogBuilder setNegativeButton(View.OnClickListener listener) {
        negative = listener;
        return this;
    }

    public BottomDialogBuilder build() {
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.logoff_dialog);
        dialog.findViewById(R.id.btnOk).setOnClickListener(positive);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(negative);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BottomDialogBuilder show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
