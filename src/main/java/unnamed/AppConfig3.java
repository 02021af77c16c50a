package unnamed;

public class AppConfig3 {
    public static boolean enabled = false;
    public static float ratio;
    public static int quality = 0;
    public static int count = 50;
    public static int index = 0;
    public static boolean showTips = true;
    public static int mode = 0;
    public static String imageFolder = "BeautyImage";
    public static int timeoutSeconds = 0;
    public static int position = 30;
}
