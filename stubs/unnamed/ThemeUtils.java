package unnamed;

import android.content.res.Resources;

import com.qmuiteam.qmui.util.QMUIResHelper;

/** The colour a theme gives an attribute, as TouchableSpan asks for it; QMUIResHelper does the work. */
public final class ThemeUtils {

    public static int getThemeColor(Resources.Theme theme, int attr) {
        return QMUIResHelper.getAttrColor(theme, attr);
    }
}
