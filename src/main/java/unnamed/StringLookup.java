package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged. An instance is one app in SelectAppActivity's list.
 */
public class StringLookup {

    public static String get(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    private String packageName;
    private Drawable icon;
    private String name;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
