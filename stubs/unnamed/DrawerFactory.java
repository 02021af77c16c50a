// Stands in for the drawer factory of BannerViewPager's indicator: picks the drawer for the style, circles
// or rounded rectangles.
package unnamed;

public final class DrawerFactory {

    public static final DrawerFactory INSTANCE = new DrawerFactory();

    private DrawerFactory() {
    }

    public IndicatorDrawer create(IndicatorOptions options) {
        return options.indicatorStyle == 0 ? new IndicatorPainter(options) : new RoundedRectIndicator(options);
    }
}
