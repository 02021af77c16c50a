package unnamed;

/** Ad placement ids. The code keeps them hidden, so each stays blank here. */
public class AdIds {

    public static final String GDT_APP_ID = AppIdProvider.getAppId("");
    public static final String CHECK_AD_POS_ID = AppIdProvider.getAppId("");
    public static final String FIRST_AD_POS_ID = AppIdProvider.getAppId("");
    public static final String SECOND_AD_POS_ID = AppIdProvider.getAppId("");
}
