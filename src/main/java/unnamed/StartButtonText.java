package unnamed;

import android.content.Context;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 * An instance is the loading tip shown while a start runs: show()/startLoading() puts it up,
 * hide()/reset() takes it down.
 */
public class StartButtonText {

    private final LoadingDialog dialog;

    public StartButtonText(Context context) {
        dialog = new LoadingDialog(context);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startLoading() {
        show();
    }

    public void reset() {
        hide();
    }

    public static String getText(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
