// Stands in for the ad SDK's dynamic-render widget animation base: an animation of a widget, configured by a
// JSON object, that drives the widget's animation progress.
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import org.json.JSONObject;

import java.util.List;

public abstract class WidgetAnimation {
    protected final DynamicWidget widget;
    protected final JSONObject config;

    public WidgetAnimation(DynamicWidget widget, JSONObject config) {
        this.widget = widget;
        this.config = config;
        parseConfig();
    }

    public abstract void parseConfig();

    public abstract void onSizeChanged(int width, int height);

    public abstract void draw(Canvas canvas);

    public abstract List<PropertyValuesHolder> getValuesHolders();

    /** The widget property the values holders animate. */
    public String getPropertyName() {
        return "animationProgress";
    }
}
