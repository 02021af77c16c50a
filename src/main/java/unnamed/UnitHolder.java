package unnamed;

public final class UnitHolder {
}
