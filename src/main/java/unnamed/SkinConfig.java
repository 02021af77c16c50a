package unnamed;

/** QMUI's skin manager as TouchableSpan receives it; the same thing as StyleData. */
public class SkinConfig extends StyleData {
}
