package unnamed;

public interface PositionListener {
    void onPosition(int currentPosition);
}
