/*
 * Mutable holder for one light-makeup option: a name and path, a type code, icon and name ids, and
 * a current level kept apart from a default level.
 */
package unnamed;

public class LightMakeupItem {
    private int iconId;
    private int type;
    private String path;
    private String name;
    private float level;
    private int nameId;
    private float defaultLevel;

    /**
     * The default level starts out equal to the given level.
     */
    public LightMakeupItem(String name, String path, int type, int nameId, int iconId, float level) {
        this(name, path, type, nameId, iconId, level, level);
    }

    public LightMakeupItem(String name, String path, int type, int nameId, int iconId, float level, float defaultLevel) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.nameId = nameId;
        this.iconId = iconId;
        this.level = level;
        this.defaultLevel = defaultLevel;
    }


    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "LightMakeupItem{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", type=" + type +
                ", iconId=" + iconId +
                ", nameId=" + nameId +
                ", level=" + level +
                ", defaultLevel=" + defaultLevel +
                '}';
    }

    /**
     * The copy gets the current level as both its level and its default. An item with level 0.7
     * and default 0.5 copies to level 0.7 and default 0.7.
     */
    public LightMakeupItem copy() {
        return new LightMakeupItem(name, path, type, nameId, iconId, level);
    }

    public float getDefaultLevel() {
        return defaultLevel;
    }

    public int getIconId() {
        return iconId;
    }

    public float getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNameId() {
        return nameId;
    }

    public String getPath() {
        return path;
    }

    public void setDefaultLevel(float defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Changes only the current level; defaultLevel stays as it was.
     */
    public void setLevel(float level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
