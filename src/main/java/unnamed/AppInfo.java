package unnamed;

import com.xyz.superbeauty.R;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class AppInfo {

    /** The app id is kept hidden by the caller; it comes back unchanged. */
    public static String getAppId(String id) {
        return AppIdProvider.getAppId(id);
    }

    public static String getAppName() {
        return AppContextHolder.getContext().getString(R.string.app_name);
    }

    public static String decode(String text) {
        return text;
    }
}
