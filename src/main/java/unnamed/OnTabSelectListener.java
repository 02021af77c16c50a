package unnamed;

public interface OnTabSelectListener {
    void onSelect(int index);
}
