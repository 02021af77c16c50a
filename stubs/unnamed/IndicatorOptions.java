// The settings a page indicator is drawn from (BannerViewPager's IndicatorOptions), set by its owner.
package unnamed;

public class IndicatorOptions {

    /** 0 draws circles, anything else rounded rectangles. */
    public int indicatorStyle;
    /** 0 and 2 slide the checked slider, 3 stretches it like a worm. */
    public int slideMode;
    public int pageSize;
    public int currentPosition;
    public float slideProgress;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public float sliderHeight;
    public float sliderGap;
    public int normalSliderColor;
    public int checkedSliderColor;

    public int getSlideMode() {
        return slideMode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }
}
