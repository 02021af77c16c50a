package unnamed;

import android.app.Activity;

import com.xyz.meiyan.ui.MainActivity;
import com.xyz.meiyan.ui.NewMainActivity;

/**
 * The home screen: NewMainActivity once the app's demo version (kept by BeautyDataCache) is above
 * 0, else MainActivity.
 */
public class Routes {

    public static Class<? extends Activity> mainActivity() {
        if (BeautyDataCache.getDemoVersion(AppContextHolder.getContext()) > 0) {
            return NewMainActivity.class;
        }
        return MainActivity.class;
    }
}
