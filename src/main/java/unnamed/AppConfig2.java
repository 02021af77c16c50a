package unnamed;

/** WeChat and QQ open-platform ids. The code keeps them hidden, so each stays blank here. */
public class AppConfig2 {

    public static final String WX_APP_ID = AppIdProvider.getAppId("");
    public static final String wxAppId = WX_APP_ID;
    public static final String weixinAppId = WX_APP_ID;

    public static final String wxAppSecret = AppKeyProvider.getAppKey("");
    public static final String weixinAppSecret = wxAppSecret;

    public static final String qqAppId = AppIdProvider.getAppId("");
    public static final String qqAppKey = AppKeyProvider.getAppKey("");
}
