package unnamed;

/** A FaceUnity filter, by the name its filter_name parameter takes. */
public class FilterItem {
    private final String name;

    public FilterItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
