package unnamed;

import android.content.Context;

public class DisplayUtils {

    public static float dp2px(Context context, int dp) {
        return DimenUtil.dp2px(context, dp);
    }
}
