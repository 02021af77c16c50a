package unnamed;

import android.content.Context;

public class DimenUtil {

    public static float density;
    public static int densityDpi;
    public static int widthPixels;
    public static int heightPixels;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static int pxToDp(Context context, int px) {
        return (int) DimensionsKt.pxToDp(context, px);
    }

    public static int dpToPx(Context context, float dp) {
        return DimensionsKt.dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return DimensionsKt.dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
