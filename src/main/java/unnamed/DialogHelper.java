package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog built in steps: its content, background colour, corners and elevation, width, dimming
 * and a click listener on its content. setState(1) dismisses it.
 */
public class DialogHelper {
    private final Dialog dialog;
    private boolean fullWidth;
    private int backgroundColor;
    private boolean dimEnabled = true;
    private View.OnClickListener clickListener;
    private View contentView;

    private DialogHelper(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static DialogHelper create(Context context) {
        return new DialogHelper(context);
    }

    public DialogHelper cancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogHelper fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public DialogHelper backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public DialogHelper clickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public DialogHelper dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public DialogHelper contentView(View view) {
        contentView = view;
        return this;
    }

    /** Shows the dialog; a location of 0 or more is its gravity, else it is centred. */
    public void show(int location, double cornerRadius, double elevation) {
        float density = dialog.getContext().getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius((float) cornerRadius * density);
        contentView.setBackground(background);
        contentView.setElevation((float) elevation * density);
        if (clickListener != null) {
            contentView.setOnClickListener(clickListener);
        }
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (location >= 0) {
            window.setGravity(location);
        }
        if (fullWidth) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!dimEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    public void setState(int state) {
        if (state == 1) {
            dialog.dismiss();
        }
    }
}
