package unnamed;

import android.content.res.Resources;
import android.view.View;

/** QMUI's IQMUISkinHandlerSpan as TouchableSpan implements it: the span takes its colours from a skin's theme. */
public interface Skinnable {
    void applyStyle(View view, SkinConfig config, int pressState, Resources.Theme theme);
}
