package unnamed;

/** One VIP perk: its icon and title. */
public class PerkItem {
    public int iconRes;
    public String title;

    public PerkItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
