/*
 * Draws a page indicator on a canvas, and only when there are at least two pages. All dots are
 * first drawn in the normal color, then the checked slider is drawn over them in the checked
 * color, using the shared paint from the base drawer. The slide mode picks the checked shape:
 * modes 0 and 2 move a circle between the current and next position by slide progress, mode 3
 * draws a stretching rounded rectangle, and other modes draw no checked slider. Positions come
 * from IndicatorCalculator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.RectF;
import org.jetbrains.annotations.NotNull;

/**
 * This class is responsible to draw indicator.
 */
public final class IndicatorPainter extends BaseIndicatorDrawer {

    /**
     * Reused by drawWorm on every draw instead of allocating a new rectangle each frame.
     */
    private final RectF rectF = new RectF();

    public IndicatorPainter(@NotNull IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
    }

    private final void drawCircle(Canvas canvas, float cx, float cy, float radius) {
        canvas.drawCircle(cx, cy, radius, getPaint());
    }

    private final void drawSlide(Canvas canvas) {
        int selectedPosition = getIndicatorOptions().getCurrentPosition();
        // Wraps from the last page to the first: with 5 pages at position 4 the target is 0, so
        // the circle moves back toward the first dot.
        int selectingPosition = (selectedPosition + 1) % getIndicatorOptions().getPageSize();

        IndicatorCalculator indicatorCalculator = IndicatorCalculator.INSTANCE;

        float coordinateSelected = indicatorCalculator.getCoordinateX(getIndicatorOptions(), getMaxSliderWidth(), selectedPosition);
        float coordinateSelecting = indicatorCalculator.getCoordinateX(getIndicatorOptions(), getMaxSliderWidth(), selectingPosition);
        // Linear interpolation by slide progress: between x 10 and 30 at progress 0.5 the circle
        // sits at 20.
        float coordinateCurrent = coordinateSelected + (coordinateSelecting - coordinateSelected) * getIndicatorOptions().getSlideProgress();

        float coordinateY = indicatorCalculator.getCoordinateY(getMaxSliderWidth());
        float radius = getIndicatorOptions().getCheckedSliderWidth() / 2;

        drawCircle(canvas, coordinateCurrent, coordinateY, (float) radius);
    }

    private final void drawInactive(Canvas canvas) {
        float radius = getIndicatorOptions().getNormalSliderWidth() / 2;
        // The color is set once before the loop because every dot shares the same paint;
        // drawIndicator later switches it to the checked color.
        getPaint().setColor(getIndicatorOptions().getNormalSliderColor());

        int count = getIndicatorOptions().getPageSize();

        for (int position = 0; position < count; position++) {
            float coordinateX = IndicatorCalculator.INSTANCE.getCoordinateX(getIndicatorOptions(), getMaxSliderWidth(), position);
            float coordinateY = IndicatorCalculator.INSTANCE.getCoordinateY(getMaxSliderWidth());

            drawCircle(canvas, coordinateX, coordinateY, (float) radius);
        }
    }

    private final void drawIndicator(Canvas canvas) {
        getPaint().setColor(getIndicatorOptions().getCheckedSliderColor());

        switch (getIndicatorOptions().getSlideMode()) {
            case 0:
            case 2:
                drawSlide(canvas);
                break;
            case 3:
                drawWorm(canvas, getIndicatorOptions().getNormalSliderWidth());
                break;
            default:
                break;
        }
    }

    /**
     * The rectangle's height and corner radius both equal the radius argument, which drawIndicator
     * passes as the normal slider width.
     */
    private final void drawWorm(Canvas canvas, float radius) {
        float progress = getIndicatorOptions().getSlideProgress();
        int selectedPosition = getIndicatorOptions().getCurrentPosition();
        float itemSize = getIndicatorOptions().getSliderGap() + getIndicatorOptions().getNormalSliderWidth();

        IndicatorCalculator indicatorCalculator = IndicatorCalculator.INSTANCE;
        float coordinateSelected = indicatorCalculator.getCoordinateX(getIndicatorOptions(), getMaxSliderWidth(), selectedPosition);

        // During the first half of progress only the right edge moves and during the second half
        // only the left edge catches up. With itemSize 20: progress 0.25 gives left offset 0 and
        // right offset 10; progress 0.75 gives left offset 10 and right offset 20.
        float rectLeft = coordinateSelected + Math.max(itemSize * (progress - 0.5f) * 2, 0f);
        float rectRight =
                coordinateSelected + Math.min(itemSize * progress * 2, itemSize) + getIndicatorOptions().getNormalSliderWidth() / 2;

        rectF.set(rectLeft - getIndicatorOptions().getNormalSliderWidth() / 2, 0f, rectRight, radius);
        canvas.drawRoundRect(rectF, radius, radius, getPaint());
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // This check also keeps drawSlide's modulo by page size from running with zero pages.
        if (getIndicatorOptions().getPageSize() > 1) {
            drawInactive(canvas);
            drawIndicator(canvas);
        }
    }

    @Override
    protected int getIndicatorWidth() {
        // The float width is truncated toward zero, so 30.7 becomes 30.
        return (int) getMaxSliderWidth();
    }
}
