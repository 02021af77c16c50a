package unnamed;

public class Constants {

    public static final String ENABLED_FLAG = "1";

    /**
     * 间隔毫秒，5分钟
     */
    public static final int INTERVAL_MS = 300000;

}
