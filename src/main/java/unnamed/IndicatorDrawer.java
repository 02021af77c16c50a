package unnamed;

import android.graphics.Canvas;

/** The drawer of a page indicator (BannerViewPager's IDrawer): measures and draws the indicator. */
public interface IndicatorDrawer {

    void draw(Canvas canvas);

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    BaseIndicatorDrawer.Size measure(int widthMeasureSpec, int heightMeasureSpec);
}
