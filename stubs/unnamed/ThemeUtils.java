// The colour a theme gives an attribute, as TouchableSpan asks for it; QMUIResHelper does the work.
package unnamed;

import android.content.res.Resources;

import com.qmuiteam.qmui.util.QMUIResHelper;

public final class ThemeUtils {

    public static int getThemeColor(Resources.Theme theme, int attr) {
        return QMUIResHelper.getAttrColor(theme, attr);
    }
}
