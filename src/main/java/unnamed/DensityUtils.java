package unnamed;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return DimenUtil.dpToPx(context, dp);
    }
}
