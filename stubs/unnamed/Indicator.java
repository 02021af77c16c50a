// Stands in for the rectangle drawer of BannerViewPager's indicator: one rectangle per page, the checked one
// in its own width and colour; drawIndicator draws the rectangle in getRect().
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Indicator extends BaseIndicatorDrawer {

    private final RectF rect = new RectF();

    public Indicator(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    public RectF getRect() {
        return rect;
    }

    protected abstract void drawIndicator(Canvas canvas, float radiusX, float radiusY);

    @Override
    protected int getIndicatorWidth() {
        return (int) getIndicatorOptions().sliderHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        IndicatorOptions options = getIndicatorOptions();
        float left = 0f;
        float radius = options.sliderHeight / 2;
        for (int position = 0; position < options.getPageSize(); position++) {
            boolean checked = position == options.getCurrentPosition();
            float width = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
            getPaint().setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            rect.set(left, 0f, left + width, options.sliderHeight);
            drawIndicator(canvas, radius, radius);
            left += width + options.getSliderGap();
        }
    }
}
