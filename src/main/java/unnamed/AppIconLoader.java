package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppIconLoader {

    /** The app's icon, or the system's default one when the device doesn't know the app. */
    public static Drawable loadIcon(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }
}
