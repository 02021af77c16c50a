package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xyz.meiyan.ui.VipActivity;
import com.xyz.superbeauty.R;

/**
 * The membership reminder a non-member sees once a day: laid over the activity's window (tagged
 * "VipDialogTag" so it is not laid twice), with a way to the VIP screen and a close button.
 */
public class VipDialog {

    private final Context context;
    private final Activity activity;
    private boolean cancelable = true;
    private View contentView;

    public VipDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** location: how far the card sits from the middle of the screen, in dp (negative is up). */
    public void show(int location) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        contentView = LayoutInflater.from(context).inflate(R.layout.vipexpire_dialog_layout, decorView, false);
        contentView.setTag("VipDialogTag");
        contentView.findViewById(R.id.pop_layout).setTranslationY(DimenUtil.dpToPx(context, location));
        contentView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.iv_gb).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.ivGoVip).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(context, VipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        decorView.addView(contentView);
    }

    public void dismiss() {
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
