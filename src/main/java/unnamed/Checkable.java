package unnamed;

/** QMUI's ITouchableSpan as TouchableSpan implements it: the span is told whether it is pressed. */
public interface Checkable {
    void setChecked(boolean checked);
}
