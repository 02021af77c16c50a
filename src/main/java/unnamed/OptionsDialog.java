package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xyz.superbeauty.R;

/** Laid over the activity's window when the app to open a second time is not ready; closes on its button. */
public class OptionsDialog {

    private final Activity activity;
    private final boolean cancelable;
    private View contentView;

    public OptionsDialog(Activity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    /** location: how far the card sits from the middle of the screen, in dp (negative is up). */
    public void show(int location) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        contentView = LayoutInflater.from(activity).inflate(R.layout.options_dialog_layout, decorView, false);
        contentView.findViewById(R.id.options_layout).setTranslationY(DimenUtil.dpToPx(activity, location));
        contentView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        decorView.addView(contentView);
    }

    public void dismiss() {
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
