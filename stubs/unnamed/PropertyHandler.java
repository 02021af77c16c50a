// Stands in for the ad SDK's dynamic-render animated property: sets an animated value on a view.
package unnamed;

import android.view.View;

public abstract class PropertyHandler {
    protected abstract void setValue(View object, String propertyName, float value);
}
