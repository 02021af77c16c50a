package unnamed;

/** QMUI's skin manager as its skin handlers receive it: the skin being applied. */
public class StyleData {
}
