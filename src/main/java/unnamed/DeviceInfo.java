package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garreza.common.SharedPreferencesUtils;

import java.util.Random;

public class DeviceInfo {

    private static String customId = "";

    public static String imei;
    public static String secureId;
    public static String brand;
    public static String uniqueId;
    public static int versionCode;
    public static String versionName;
    public static String packageName;
    public static String metaValue;
    public static String sdkVersion;
    public static String model;
    public static String channel;

    public static String createUniqueId() {
        return randomString(16) + System.currentTimeMillis();
    }

    public static String createFallbackId() {
        return randomString(16) + System.currentTimeMillis();
    }

    public static void init(Context context) {
        //获取IMEI
        imei = (String) SharedPreferencesUtils.getParam(context, ToastHelper.unscramble(""), "");
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(PrefKeys.getKey(""));
            try {
                imei = tm.getDeviceId();
                if (!customId.isEmpty()) {
                    imei = customId;
                }
            } catch (Exception e) {
                imei = "";
            }

            if (Build.VERSION.SDK_INT >= 29) {
                if (imei == null || imei.isEmpty()) {
                    imei = SharedPreferencesUtils.getParam(context, ToastHelper.unscramble(""), "").toString();
                }
            }

            if (imei == null || imei.isEmpty()) {
                imei = createFallbackId();
            }

            SharedPreferencesUtils.setParam(context, ToastHelper.unscramble(""), imei);
        }
        //获取 brand
        try {
            brand = Build.BRAND;
        } catch (Exception e) {
            brand = "";
        }
        //guid
        try {
            SharedPreferences prefs = PrefsHelper.getPreferences(context, ToastHelper.unscramble(""));
            String unique_id = prefs.getString(PrefKeys.getKey(""), "");
            if (unique_id.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                unique_id = createUniqueId();
                editor.putString(ToastHelper.unscramble(""), unique_id);
                editor.commit();
            }
            uniqueId = unique_id;
            if (!customId.isEmpty()) {
                uniqueId = customId;
            }
        } catch (Exception e) {

        }

        //version
        versionCode = getVersionCode(context);
        versionName = getVersionName(context);

        packageName = context.getPackageName();

        //获取AndroidManifest.xml中<meta-data>数据
        try {
            ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int metaInt = 0;
            try {
                metaInt = appinfo.metaData.getInt(PrefKeys.getKey(""), 0);
            } catch (Exception ea) {
                ea.printStackTrace();
            }
            if (metaInt > 0) {
                metaValue = String.valueOf(metaInt);
            } else {
                metaValue = appinfo.metaData.getString(ToastHelper.unscramble(""), "");
            }
        } catch (Exception e) {
            metaValue = "";
            e.printStackTrace();
        }
        //获取手机sdk版本
        sdkVersion = "" + Build.VERSION.SDK_INT;
        //读取系统安全设置中的标识，优先使用已缓存的值
        try {
            secureId = (String) SharedPreferencesUtils.getParam(context, PrefKeys.getKey(""), "");
            if (TextUtils.isEmpty(secureId)) {
                secureId = Settings.Secure.getString(context.getContentResolver()
                        , ToastHelper.unscramble(""));
                SharedPreferencesUtils.setParam(context, PrefKeys.getKey(""), secureId);
            }
            if (ToastHelper.unscramble("").equals(secureId)) {
                secureId = "";
            }
            if (!customId.isEmpty()) {
                secureId = customId;
            }
        } catch (Exception e) {
            secureId = "";
        }

        model = Build.MODEL;//手机型号

        try {
            channel = ChannelUtils.getChannel(context);
        } catch (Exception e) {
            channel = "";
        }

        if (!AppEnvironment.getInstance().isDebug()) {
            try {
                ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                try {
                    AppFlags.debuggable = ToastHelper.unscramble("").equals(appinfo.metaData.getString(PrefKeys.getKey("")).trim().toLowerCase());
                } catch (Exception ea) {
                    AppFlags.debuggable = false;
                    ea.printStackTrace();
                }
            } catch (Exception e) {
                AppFlags.debuggable = false;
                e.printStackTrace();
            }
        } else {
            AppFlags.debuggable = false;
        }
    }

    /**
     * 生成带 Luhn 校验位的随机号码
     */
    public static String generateLuhnId() {
        Random r = new Random();
        String pre6 = "";
        String buff = "";
        buff = Integer.toString(r.nextInt(9000000) + 1000000);
        pre6 = pre6 + buff;//1000000-9999999范围内
        buff = Integer.toString(r.nextInt(9000000) + 1000000);
        pre6 = pre6 + buff;//1000000-9999999范围内

        int oddNumber = 0;
        int evenNumber = 0;
        char[] charArrays = pre6.toCharArray();
        for (int i = 0; i < charArrays.length; i++) {
            int thisNumber = Integer.parseInt("" + charArrays[i]);
            if (i % 2 == 0) {
                oddNumber += thisNumber;
            } else {
                int thisValue = thisNumber * 2;
                evenNumber += thisValue / 10 + thisValue % 10;
            }
        }
        int sum = oddNumber + evenNumber;
        int mod = sum % 10;
        if (mod == 0) {
            mod = 0;
        } else {
            mod = 10 - mod;
        }
        return pre6 + mod + PrefKeys.getKey("");
    }

    /**
     * 随机字符串的生成
     *
     * @param length 字符串长度
     */
    public static String randomString(int length) {
        String str = ToastHelper.unscramble("");
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            //获取软件版本号
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            //获取软件版本名称
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    public static void initBasicInfo(Context context) {
        //获取 brand
        try {
            brand = Build.BRAND;
        } catch (Exception e) {
            brand = "";
        }
        //guid
        try {
            SharedPreferences prefs = PrefsHelper.getPreferences(context, ToastHelper.unscramble(""));
            String unique_id = prefs.getString(PrefKeys.getKey(""), "");
            if (unique_id.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                unique_id = createUniqueId();
                editor.putString(ToastHelper.unscramble(""), unique_id);
                editor.commit();
            }
            uniqueId = unique_id;
            if (!customId.isEmpty()) {
                uniqueId = customId;
            }
        } catch (Exception e) {

        }

        //version
        versionCode = getVersionCode(context);
        versionName = getVersionName(context);

        packageName = context.getPackageName();

        //获取AndroidManifest.xml中<meta-data>数据
        try {
            ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int metaInt = 0;
            try {
                metaInt = appinfo.metaData.getInt(PrefKeys.getKey(""), 0);
            } catch (Exception ea) {
                ea.printStackTrace();
            }
            if (metaInt > 0) {
                metaValue = String.valueOf(metaInt);
            } else {
                metaValue = appinfo.metaData.getString(ToastHelper.unscramble(""), "");
            }
        } catch (Exception e) {
            metaValue = "";
            e.printStackTrace();
        }
        //获取手机sdk版本
        sdkVersion = "" + Build.VERSION.SDK_INT;

        model = Build.MODEL;//手机型号

        try {
            channel = ChannelUtils.getChannel(context);
        } catch (Exception e) {
            channel = "";
        }

        if (!AppEnvironment.getInstance().isDebug()) {
            try {
                ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                try {
                    AppFlags.debuggable = ToastHelper.unscramble("").equals(appinfo.metaData.getString(PrefKeys.getKey("")).trim().toLowerCase());
                } catch (Exception ea) {
                    AppFlags.debuggable = false;
                    ea.printStackTrace();
                }
            } catch (Exception e) {
                AppFlags.debuggable = false;
                e.printStackTrace();
            }
        } else {
            AppFlags.debuggable = false;
        }
    }
}
