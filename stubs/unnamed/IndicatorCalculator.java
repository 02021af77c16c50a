// Stands in for the coordinate helper of BannerViewPager's indicator: where its circles stand, centres one
// normal width and a gap apart, in a row as high as the widest slider.
package unnamed;

public final class IndicatorCalculator {

    public static final IndicatorCalculator INSTANCE = new IndicatorCalculator();

    private IndicatorCalculator() {
    }

    public float getCoordinateX(IndicatorOptions options, float maxSliderWidth, int position) {
        return maxSliderWidth / 2 + position * (options.getNormalSliderWidth() + options.getSliderGap());
    }

    public float getCoordinateY(float maxSliderWidth) {
        return maxSliderWidth / 2;
    }
}
