/*
 * Caches server responses and small flags for the app in one SharedPreferences file named by
 * PREFS_NAME. Response objects are serialized to JSON with Gson by writeCache and parsed back by
 * readCache; each typed getter wraps readCache and returns null when the entry is absent, empty or
 * unreadable. Timestamp keys record when a check last ran, and the isXxxExpired methods compare
 * them against a caller-supplied window in milliseconds. Share text, VIP date tracking and
 * hex/byte conversion helpers sit alongside and read the same cached channel and date data.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChanelMessageResponse;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.GetSplashADResponse;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.UpgradeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BeautyDataCache {

    /**
     * Every key below lives in this one preferences file, so key names must stay distinct across
     * both the JSON and the plain-value groups.
     */
    private static final String PREFS_NAME = "beauty_data_save";

    // json字符串
    private static final String ACCOUNT_KEY = "accountResult";
    private static final String UPGRADE_RESULT_KEY = "upgradeResult";
    private static final String ORDER_RESULT_KEY = "orderResult";
    private static final String CAROUSELS_DATA_KEY = "carouselsdata";
    private static final String CHANNEL_INFO_KEY = "channelinfo";
    private static final String MESSAGE_INFO_KEY = "messageinfo";
    private static final String SPLASH_AD_KEY = "splashad";
    private static final String AUTHORITY_DATA_KEY = "authoritydata";

    // 其他
    private static final String KF_INFO_KEY = "kfinfo";
    private static final String CHECK_UPGRADE_TIME_KEY = "checkupgradetime";
    private static final String CHECK_INFO_TIME_KEY = "checkinfotime";
    private static final String PAY_CACHE_TIME_KEY = "paycachetime";
    private static final String IS_UPGRADE_KEY = "isupgrade";
    private static final String LAST_NOTICE_ID_KEY = "lastnoticeid";
    private static final String DEMO_VERSION_KEY = "demoversion";

    private static final String EXPIRE_TIME_KEY = "expiretime";
    private static final String VIP_EXPIRE_TIME_KEY = "vipexpiretime";

    /**
     * Reads the cached account, runs its Init and writes it back. With no cached account,
     * readCache returns null and the Init call throws; the catch only prints it, so nothing is
     * saved.
     */
    public static void refreshAccount(Context context){
        try {
            AccountManager tmpAccount =
                    (AccountManager) readCache(context, ACCOUNT_KEY, AccountManager.class);
            tmpAccount.Init();
            saveAccount(context, tmpAccount);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The catch here and in the other typed getters adds a second guard, since readCache already
     * catches its own exceptions and returns null.
     */
    public static AccountManager getAccount(Context context){
        try {
            return (AccountManager) readCache(context, ACCOUNT_KEY, AccountManager.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static GetAuthorityDataResponse getAuthorityData(Context context){
        try {
            return (GetAuthorityDataResponse) readCache(context, AUTHORITY_DATA_KEY,
                                        GetAuthorityDataResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static GetCarouselsResponse getCarousels(Context context){
        try {
            return (GetCarouselsResponse) readCache(context, CAROUSELS_DATA_KEY,
                                GetCarouselsResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static ChannelInfoResponse getChannelInfo(Context context){
        try {
            return (ChannelInfoResponse) readCache(context, CHANNEL_INFO_KEY,
                            ChannelInfoResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static int getDemoVersion(Context context){
        return SharedPrefsUtils.getInt(context, PREFS_NAME, DEMO_VERSION_KEY, 0);
    }

    public static OrderInfoResponse getOrderInfo(Context context){
        try {
            return (OrderInfoResponse) readCache(context, ORDER_RESULT_KEY,
                        OrderInfoResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static String getKfInfo(Context context){
        return SharedPrefsUtils.getString(context, PREFS_NAME, KF_INFO_KEY, "");
    }

    public static int getLastNoticeId(Context context){
        return SharedPrefsUtils.getInt(context, PREFS_NAME, LAST_NOTICE_ID_KEY, 0);
    }

    public static ChanelMessageResponse getMessageInfo(Context context){
        try {
            return (ChanelMessageResponse) readCache(context, MESSAGE_INFO_KEY,
                        ChanelMessageResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Joins the share data, the value from StringResolver and the share URL in that order. Each
     * part comes from a separate cached channel lookup.
     */
    public static String getShareText(Context context){
        StringBuilder builder = new StringBuilder();
        builder.append(BeautyDataCache.getShareData(context));
        builder.append(StringResolver.resolve(""));
        builder.append(BeautyDataCache.getShareUrl(context));
        return builder.toString();
    }

    public static String getShareData(Context context){
        ChannelInfoResponse channel = BeautyDataCache
                .getChannelInfo(context);

        String serverSharedata;
        // The defaults are used only when no channel is cached; a cached channel with a null or
        // empty share data value is returned as it is.
        if (channel == null) {
            serverSharedata = AppSettingsStore.DEFAULT_SHARE_DATA;
        } else {
            serverSharedata = channel.getSharedata();
        }

        return serverSharedata;
    }

    public static String getShareUrl(Context context){
        ChannelInfoResponse channel = BeautyDataCache
                .getChannelInfo(context);

        String serverShareUrl;
        if (channel == null) {
            serverShareUrl = AppSettingsStore.DEFAULT_SHARE_URL;
        } else {
            serverShareUrl = channel.getShareurl();
        }

        return serverShareUrl;
    }

    public static GetSplashADResponse getSplashAd(Context context){
        try {
            return (GetSplashADResponse) readCache(context, SPLASH_AD_KEY,
                        GetSplashADResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static UpgradeResponse getUpgrade(Context context){
        try {
            return (UpgradeResponse) readCache(context, UPGRADE_RESULT_KEY,
                                UpgradeResponse.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static boolean isUpgrade(Context context){
        return SharedPrefsUtils.getBoolean(context, PREFS_NAME, IS_UPGRADE_KEY, false);
    }

    // 服务器信息有过期
    public static boolean isCheckInfoExpired(Context context, int expireTime){
        long recordMills = SharedPrefsUtils.getLong(context, PREFS_NAME, CHECK_INFO_TIME_KEY, 0);

        long currentMills = System.currentTimeMillis();

        return (currentMills - recordMills) > expireTime;
    }

    /**
     * Same rule as isCheckInfoExpired, but against the time written by saveCheckUpgradeTime.
     */
    public static boolean isCheckUpgradeExpired(Context context, int expireTime){
        long recordMills = SharedPrefsUtils.getLong(context, PREFS_NAME, CHECK_UPGRADE_TIME_KEY, 0);

        long currentMills = System.currentTimeMillis();

        return (currentMills - recordMills) > expireTime;
    }

    /**
     * Same rule, against the time written by savePayCacheTime.
     */
    public static boolean isPayCacheExpired(Context context, int expireTime){
        long recordMills = SharedPrefsUtils.getLong(context, PREFS_NAME, PAY_CACHE_TIME_KEY, 0);

        long currentMills = System.currentTimeMillis();

        return (currentMills - recordMills) > expireTime;
    }

    public static void saveAccount(Context context, AccountManager result){
        writeCache(context, result, ACCOUNT_KEY);
    }

    public static void saveAuthorityData(Context context, GetAuthorityDataResponse result){
        writeCache(context, result, AUTHORITY_DATA_KEY);
    }

    public static void saveCarousels(Context context, GetCarouselsResponse result){
        writeCache(context, result, CAROUSELS_DATA_KEY);
    }

    public static void saveChannelInfo(Context context, ChannelInfoResponse result){
        writeCache(context, result, CHANNEL_INFO_KEY);
    }

    public static void saveCheckInfoTime(Context context){
        SharedPrefsUtils.putLong(context, PREFS_NAME, CHECK_INFO_TIME_KEY, System.currentTimeMillis());
    }

    public static void saveCheckUpgradeTime(Context context){
        SharedPrefsUtils.putLong(
                context, PREFS_NAME, CHECK_UPGRADE_TIME_KEY, System.currentTimeMillis());
    }

    public static void saveDemoVersion(Context context, int demoVersion){
        SharedPrefsUtils.putInt(context, PREFS_NAME, DEMO_VERSION_KEY, demoVersion);
    }

    // 需要计算过期时间
    public static void saveOrderInfo(Context context, OrderInfoResponse result){
        long validDay = result.getMfday();

        // 计算过期时间
        long expireMils = System.currentTimeMillis() + validDay * 1000L;
        result.setEndtime(expireMils);

        writeCache(context, result, ORDER_RESULT_KEY);
    }

    public static void saveIsUpgrade(Context context, boolean isUpgrade){
        SharedPrefsUtils.putBoolean(context, PREFS_NAME, IS_UPGRADE_KEY, isUpgrade);
    }

    public static void saveKfInfo(Context context, String kfInfo){
        SharedPrefsUtils.putString(context, PREFS_NAME, KF_INFO_KEY, kfInfo);
    }

    public static void saveLastNoticeId(Context context, int noticeId){
        SharedPrefsUtils.putInt(context, PREFS_NAME, LAST_NOTICE_ID_KEY, noticeId);
    }

    public static void saveMessageInfo(Context context, ChanelMessageResponse result){
        writeCache(context, result, MESSAGE_INFO_KEY);
    }

    public static void savePayCacheTime(Context context){
        SharedPrefsUtils.putLong(context, PREFS_NAME, PAY_CACHE_TIME_KEY, System.currentTimeMillis());
    }

    public static void saveSplashAd(Context context, GetSplashADResponse result){
        writeCache(context, result, SPLASH_AD_KEY);
    }

    public static void saveUpgrade(Context context, UpgradeResponse result){
        writeCache(context, result, UPGRADE_RESULT_KEY);
    }

    /**
     * Parses pairs of hex digits into bytes and returns null for odd length or any non-hex
     * character; a null argument throws.
     */
    public static byte[] hexStringToBytes(String hexString) {

        // Upper-casing first lets the check below accept only '0'-'9' (48-57) and 'A'-'F' (65-70).
        // Trimming happens before the length check, so surrounding spaces do not make the length
        // odd.
        hexString = hexString.toUpperCase().trim();  // 统一转换大写
        int length = hexString.length() / 2;
        if (hexString.length() % 2 != 0) {
            return null;
        }
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;

            int h = 0;
            if (hexChars[pos] >= 48 && hexChars[pos] <= 57) {
                h = hexChars[pos] - 48;
            } else if (hexChars[pos] >= 65 && hexChars[pos] <= 70) {
                h = hexChars[pos] - 65 + 10;
            } else {
                return null;
            }

            int l = 0;
            if (hexChars[pos + 1] >= 48 && hexChars[pos + 1] <= 57) {
                l = hexChars[pos + 1] - 48;
            } else if (hexChars[pos + 1] >= 65 && hexChars[pos + 1] <= 70) {
                l = hexChars[pos + 1] - 65 + 10;
            } else {
                return null;
            }

            // The high digit is weighted by 16; for "1F", h is 1 and l is 15, giving byte 31.
            d[i] = (byte) (h * 16 + l);
        }
        return d;
    }

    /**
     * Stores today's date, formatted by getCurrentDate, for isVipExpireDateChanged to compare
     * against later.
     */
    public static void saveVipExpireTime(Context context){
        SharedPrefsUtils.putString(
                context, PREFS_NAME, VIP_EXPIRE_TIME_KEY, BeautyDataCache.getCurrentDate());
    }

    /**
     * Returns null for null and an empty string for an empty array; otherwise two upper-case hex
     * digits per byte.
     */
    public static String bytesToHexString(byte[] array) {
        if (array == null)
            return null;
        if (array.length == 0)
            return "";
        StringBuffer sb = new StringBuffer(array.length);

        String temp = null;
        for (int i = 0; i < array.length; i++) {
            // Masking with 0xff turns negative bytes into 0-255, so -1 becomes "ff" rather than a
            // sign-extended value.
            temp = Integer.toHexString(array[i] & 0xff);
            // Single-digit results get a leading zero: byte 10 gives "a", written as "0A".
            if (temp.length() < 2)
                sb.append(0);
            sb.append(temp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Compares the stored formatted date with today's formatted date as strings, so it turns true
     * as soon as the formatted date differs from the last one saved, such as the first call on a
     * new day.
     */
    public static boolean isVipExpireDateChanged(Context context){
        String lastTime = SharedPrefsUtils.getString(context, PREFS_NAME, VIP_EXPIRE_TIME_KEY, "");
        return !lastTime.equals(BeautyDataCache.getCurrentDate());
    }

    /**
     * Uses the context held by AppContextHolder instead of a parameter. Any content of 50
     * characters or fewer, and any exception, yields an empty string.
     */
    public static String getMessageContent() {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            ChanelMessageResponse messageInfo = getMessageInfo(context);

            if (messageInfo == null) {
                return "";
            }

            String content = messageInfo.getContent();
            if (content == null || content.isEmpty() || content.length() <= 50) {
                return "";
            }

            return content;

        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * The pattern comes from DateFormats, and the same pattern must be used on both the save and
     * compare paths for isVipExpireDateChanged to work.
     */
    public static String getCurrentDate(){
        SimpleDateFormat format = new SimpleDateFormat(
                DateFormats.resolve(""));
        return format.format( new Date(System.currentTimeMillis()));
    }

    /**
     * Returns true when either the share URL or the share data is non-empty. A null field throws
     * inside the try and is reported as false, even if the other field has a value.
     */
    public static Boolean hasShareInfo(Context context){

        ChannelInfoResponse channel = BeautyDataCache
                .getChannelInfo(context);

        if (channel == null) {
            return false;
        }

        try{
            if (channel.getShareurl().isEmpty() && channel.getSharedata().isEmpty()) {
                return false;
            } else {
                return true;
            }
        }catch (Exception ex){
            return false;
        }
    }

    /**
     * Returns null in three cases: the key is missing, the stored string is empty, or parsing
     * fails. The caller casts the result to the class it passed.
     */
    public static Object readCache(Context context, String key, Class clazz){

        try {
            SharedPreferences preferences = PreferencesProvider.getSharedPreferences(context, PREFS_NAME);
            boolean exists = preferences.contains(key);
            if (exists) {
                // 从缓存中取值
                String cacheJson = preferences.getString(key, "");

                // 判断是否为空
                if (TextUtils.isEmpty(cacheJson)) {
                    return null;
                } else {
                    // 从json中取出值
                    Gson gson = new Gson();
                    // Passing clazz here lets Gson build the right response type; a stored "null"
                    // string parses to null.
                    return gson.fromJson(cacheJson, clazz);
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }

        return null;
    }

    /**
     * Serializes t to JSON and stores it under key. A null t is stored as the JSON text "null",
     * which readCache later turns back into null.
     */
    public static void writeCache(Context context, Object t, String key){
        try {
            // 先转化为json串
            Gson gson = new Gson();
            String json = gson.toJson(t);

            // 再进行存储
            SharedPreferences.Editor editor = PreferencesProvider.getSharedPreferences(context, PREFS_NAME).edit();
            editor.putString(key, json);
            // commit writes synchronously before returning, so a readCache right after this sees
            // the new value.
            editor.commit();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
