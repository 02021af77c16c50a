package unnamed;

/** Also a home screen's menu item: what it does (type), its icon, title and frame colour. */
public class AppIdProvider {

    public int type;
    public int icon;
    public String title;
    public String color;

    public AppIdProvider(int type, int icon, String title, String color) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.color = color;
    }

    /** The app id is kept hidden by the caller; it comes back unchanged. */
    public static String getAppId(String id) {
        return id;
    }

    /**
     * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
     * argument unchanged.
     */
    public static String decode(String text) {
        return text;
    }
}
