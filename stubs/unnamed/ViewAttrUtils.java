// The colour a view's skin gives an attribute, as TouchableSpan asks for it; QMUISkinHelper does the work.
package unnamed;

import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinHelper;

public final class ViewAttrUtils {

    public static int resolveColor(View view, int attr) {
        return QMUISkinHelper.getSkinColor(view, attr);
    }
}
