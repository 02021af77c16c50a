package unnamed;

import android.app.Activity;
import android.view.View;

public class AppKeyProvider {

    private DialogHelper dialog;

    /** A dialog built in steps: DialogHelper under the names BeautyPanel calls. */
    public static AppKeyProvider builder(Activity activity) {
        AppKeyProvider provider = new AppKeyProvider();
        provider.dialog = DialogHelper.create(activity);
        return provider;
    }

    public AppKeyProvider setCancelable(boolean cancelable) {
        dialog.cancelable(cancelable);
        return this;
    }

    public AppKeyProvider setBackgroundColor(int color) {
        dialog.backgroundColor(color);
        return this;
    }

    public AppKeyProvider setListener(View.OnClickListener listener) {
        dialog.clickListener(listener);
        return this;
    }

    public AppKeyProvider setContentView(View view) {
        dialog.contentView(view);
        return this;
    }

    /** Shows the dialog at the location, with the corner radius and elevation (DialogHelper.show). */
    public void setRange(int location, double cornerRadius, double elevation) {
        dialog.show(location, cornerRadius, elevation);
    }


    /** The app key is kept hidden by the caller; it comes back unchanged. */
    public static String getAppKey(String key) {
        return key;
    }

    /**
     * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
     * argument unchanged.
     */
    public static String decode(String text) {
        return text;
    }
}
