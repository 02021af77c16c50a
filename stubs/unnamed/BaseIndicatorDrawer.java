// Stands in for the base drawer of BannerViewPager's indicator: holds the options and the paint, measures the
// row of sliders (getIndicatorWidth is the drawer's own height) and draws via onDraw.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class BaseIndicatorDrawer implements IndicatorDrawer {

    private final IndicatorOptions indicatorOptions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicatorDrawer(IndicatorOptions indicatorOptions) {
        this.indicatorOptions = indicatorOptions;
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getMaxSliderWidth() {
        return Math.max(indicatorOptions.getNormalSliderWidth(), indicatorOptions.getCheckedSliderWidth());
    }

    protected abstract int getIndicatorWidth();

    public abstract void onDraw(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public Size measure(int widthMeasureSpec, int heightMeasureSpec) {
        int gaps = Math.max(indicatorOptions.getPageSize() - 1, 0);
        float others = gaps * (indicatorOptions.getSliderGap()
                + Math.min(indicatorOptions.getNormalSliderWidth(), indicatorOptions.getCheckedSliderWidth()));
        return new Size((int) (getMaxSliderWidth() + others), getIndicatorWidth());
    }

    /** A measured width and height. */
    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
