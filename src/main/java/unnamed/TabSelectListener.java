package unnamed;

/** OnTabSelectListener under the name BeautyPanel implements. */
public interface TabSelectListener extends OnTabSelectListener {
    void onTabSelected(int index);

    @Override
    default void onSelect(int index) {
        onTabSelected(index);
    }
}
