/*
 * Indicator variant that draws its shape as a rounded rectangle, using the base class's rect and
 * paint with the given corner radii.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.graphics.Canvas;

public final class RoundedRectIndicator extends Indicator {
    public RoundedRectIndicator(@NotNull IndicatorOptions indicatorOptions) {
        super(indicatorOptions);

    }

    @Override
    protected void drawIndicator(@NotNull Canvas canvas, float radiusX, float radiusY) {
        canvas.drawRoundRect(getRect(), radiusX, radiusY, getPaint());
    }

}
