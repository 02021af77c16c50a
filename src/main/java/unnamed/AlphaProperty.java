package unnamed;

import android.view.View;

/**
 * 透明度属性，将值设置为 View 的 alpha
 */
public class AlphaProperty extends PropertyHandler {
    @Override
    protected void setValue(@h9 View object, @h9 String propertyName, float value) {
        object.setAlpha(value);
    }

}
