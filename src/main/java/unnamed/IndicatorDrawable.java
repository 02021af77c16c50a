/*
 * Drawer that forwards drawing and measuring to a delegate built from IndicatorOptions by
 * DrawerFactory. updateOptions replaces the delegate outright, so new options take effect on the
 * next draw or measure. Layout callbacks are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Canvas;

public final class IndicatorDrawable implements IndicatorDrawer {

    private IndicatorDrawer delegate;

    public IndicatorDrawable(@NonNull IndicatorOptions indicatorOptions) {
        this.createDelegate(indicatorOptions);
    }

    private final void createDelegate(IndicatorOptions indicatorOptions) {
        delegate = DrawerFactory.INSTANCE.create(indicatorOptions);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    @NonNull
    public BaseIndicatorDrawer.Size measure(int widthMeasureSpec, int heightMeasureSpec) {
        return delegate.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void updateOptions(@NonNull IndicatorOptions indicatorOptions) {
        this.createDelegate(indicatorOptions);
    }
}
