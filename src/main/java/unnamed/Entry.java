package unnamed;

/**
 * One row of the beauty panel (EntryTable): a main tab, a slider setting, or a list choice.
 */
public class Entry {
    public int type;
    public String title;
    public String iconRes;
    /** The setting a slider row's value is stored under. */
    public String prefKey;
    public int defaultValue;
    /** Two-way slider, neutral in the middle. */
    public boolean isDouble;
    /** A filter's group (tab) in the filter list. */
    public int position;
    /** The value stored when a list row is chosen. */
    public String key;

    /** A main tab. */
    public Entry(int type, String title, String iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public Entry(String title, String iconRes, String prefKey, int defaultValue) {
        this(title, iconRes, prefKey, defaultValue, false);
    }

    public Entry(String title, String iconRes, String prefKey, int defaultValue, boolean isDouble) {
        this.title = title;
        this.iconRes = iconRes;
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
        this.isDouble = isDouble;
    }

    public Entry(String title, String iconRes, int position, String key) {
        this.title = title;
        this.iconRes = iconRes;
        this.position = position;
        this.key = key;
    }
}
