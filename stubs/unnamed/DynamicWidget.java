// Stands in for the ad SDK's dynamic-render widget: a view with rounded corners that animates.
package unnamed;

import android.view.View;

public interface DynamicWidget {
    float getCornerRadius();

    View getView();

    /** 0..1 while the widget's animation runs. */
    float getAnimationProgress();
}
