package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 透明度属性，将值设置为 View 的 alpha
 */
public class AlphaProperty extends PropertyHandler {
    @Override
    protected void setValue(@NonNull View object, @NonNull String propertyName, float value) {
        object.setAlpha(value);
    }

}
