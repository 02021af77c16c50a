package unnamed;

/** One VIP meal as the VIP page lists it; index is its position in the order info's pay list. */
public class MealItem {
    public String name;
    public String price;
    public String desc;
    public int index;
    public String tag;

    public MealItem(String name, String price, String desc, int index, String tag) {
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.index = index;
        this.tag = tag;
    }
}
