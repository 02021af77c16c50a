package unnamed;

/** One page of a step-by-step pager: its text with an image resource or an image URL. */
public class BannerItem {

    public String info;
    public int imageRes;
    public String imageUrl;

    public BannerItem(String info, int imageRes) {
        this.info = info;
        this.imageRes = imageRes;
    }

    public BannerItem(String info, String imageUrl) {
        this.info = info;
        this.imageUrl = imageUrl;
    }
}
