package unnamed;

/** Picks the indicator's drawer for its style: circles, or rounded rectangles. */
public final class DrawerFactory {

    public static final DrawerFactory INSTANCE = new DrawerFactory();

    private DrawerFactory() {
    }

    public IndicatorDrawer create(IndicatorOptions options) {
        return options.indicatorStyle == 0 ? new IndicatorPainter(options) : new RoundedRectIndicator(options);
    }
}
