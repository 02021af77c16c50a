package unnamed;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DensityUtil {

    public static int toPx(int dp) {
        return QMUIDisplayHelper.dpToPx(dp);
    }
}
