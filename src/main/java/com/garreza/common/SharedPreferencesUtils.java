/*
 * Stores and reads app settings in Android SharedPreferences, combining key-name constants and
 * initial values for beauty settings with typed get and set helpers. Every read and write goes
 * through getParam or setParam, which get preferences from FeatureSwitch.getPreferences for a file
 * name. These helpers then use the runtime class of the default or value to choose String,
 * Integer, Boolean, Float or Long storage. The first-use, splash, running, permission, notify and
 * original-mode flags use the CommonName file, while the helpers without a file name and both
 * clear methods pass SetupData.
 */
package com.garreza.common;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.FeatureSwitch;

public class SharedPreferencesUtils {

    // 首次打开软件
    public final static String SETUP_ISFIRST = "isfirst";
    public final static String SETUP_ISFIRSTSPLASH = "isfirstsplash";
    public final static String SETUP_ISRUNNING = "isrunning";
    public static final String ISSHOWNPERMISSION = "isshowpermission";
    public static final String ISORGIN = "isorgin";
    /**
     * File name used by the two-argument getParam and setParam and by clearAllParam and
     * clearParam.
     */
    private final static String FILE_NAME = "SetupData";
    // 最后一次使用的滤镜种类
    public final static String LVJING_TYPE = "lvjingtype";
    // 最后一次使用的滤镜值
    public final static String LVJING = "lvjingvalue";
    public final static String MOPI = "mopi";
    //美白
    public static final String MEIBAI = "meibai";
    //瘦脸
    public static final String SHOULIAN = "shoulian";
    public static final String DAYAN = "dayan";
    //下巴
    public static final String XIABA = "xiaba";
    //额头
    public final static String ETOU = "etou";
    public final static String MEIJIAN = "meijian";
    public final static String ZHAILIAN = "zhailian";
    //V脸
    public final static String VLIAN = "vlian";
    public final static String HONGRUN = "hongrun";
    public final static String Kaiyanjiao = "kaiyanjiao";
    //嘴微笑角
    public final static String WeixiaoZuijiao = "weixiaozuijiao";
    public final static String Zuixing = "zuixing";
    public final static String MEIYA = "meiya";
    public final static String SHOUSHEN = "shoushen";
    //瘦手臂
    public final static String Shoubi = "shoubi";
    //瘦臀
    public final static String MEITUN = "meitun";
    public final static String LIANGYAN = "liangyan";
    public final static String Changbi = "changbi";
    //长腿
    public final static String CHANGTUI = "changtui";
    //眼镜角度
    public final static String Yanjingjiaodu = "yanjingjiaodu";
    //眼距
    public final static String Yanju = "yanju";
    public static final String Qufalingwen = "qufalingwen";
    public static final String Quheiyanquan = "quheiyanquan";
    public static final String XIYAO = "xiyao";
    public static final String XIAOLIAN = "xiaolian";
    public static final String MEIFA_TYPE = "meifatype";
    public static final String MEIFA = "meifavalue";
    public static final String MEIZHUANG = "meizhuang";
    public static final String MEIZHUANG_TYPE = "meizhuangtype";

    public static final int Suorenzhong_InitValue = 0;
    public static final String Suorenzhong = "suorenzhong";
    public static final int Lvjing_InitValue = 40;
    public static final String Lvjing_type_InitValue = "ziran1";
    public final static int Mopi_InitValue = 70;
    public static final int Meibai_InitValue = 40;
    public static final int Shoulian_InitValue = 0;
    public final static int Xiaba_InitValue = 0;
    public final static int ETou_InitValue = 0;
    public final static int Meijian_InitValue = 0;
    public final static int Zhailian_InitValue = 0;
    public final static int VLian_InitValue = 20;
    public final static int Hongrun_InitValue = 30;
    public final static int Kaiyanjiao_InitValue = 0;
    public final static int WeixiaoZuijiao_InitValue = 0;
    public final static int Zuixing_InitValue = 0;
    public final static int Meiya_InitValue = 0;
    public final static int Shoushen_InitValue = 0;
    public static final int Shoubi_InitValue = 50;
    public static final int Meitun_InitValue = 0;
    public static final int Liangyan_InitValue = 0;
    public final static int Changbi_InitValue = 0;
    public final static int Changtui_InitValue = 0;
    public final static int Yanjingjiaodu_InitValue = 0;
    public final static int Yanju_InitValue = 0;
    public static final int Qufalingwen_InitValue = 0;
    public static final int Quheiyanquan_InitValue = 0;
    public static final int Xiyao_InitValue = 0;
    /**
     * These type initial values are Strings, so passing one as a getParam default makes it call
     * getString. A key written with putInt would then make that read throw ClassCastException.
     */
    public static final String Meifa_type_InitValue = "0";
    public static final String Meizhuang_type_InitValue = "0";
    public final static String Texiao_type_InitValue = "0";
    public static final int Meifa_InitValue = 50;
    public static final int Meizhuang_InitValue = 20;
    public final static int Dayan_InitValue = 50;
    public static final String TEXIAO_TYPE = "texiaotype";
    public static final String SETUP_ISNOTIFYSHOW = "isnotifyshow";

    public final static String REQUESTED_PERMISSION = "requestedpermission";

    /**
     * File name for all of the flag helpers below; neither clear method passes this name.
     */
    private static final String COMMON_NAME = "CommonName";

    public final static int Xiaolian_InitValue = 0;

    /**
     * Writes true under isfirst. IsFirstUse defaults to false, so it reports true only after this
     * has run at least once.
     */
    public static void StartFirstUse(Context context) {
        setParam(context, COMMON_NAME, SETUP_ISFIRST, true);
    }

    public static boolean IsFirstUse(Context context) {
        return (boolean) getParam(context, COMMON_NAME, SETUP_ISFIRST, false);
    }

    /**
     * Has the opposite polarity to StartFirstUse: it writes false, and IsFirstSplash defaults to
     * true, so it reads true until this has been called.
     */
    public static void StartFirstSplash(Context context) {
        setParam(context, COMMON_NAME, SETUP_ISFIRSTSPLASH, false);
    }

    public static boolean IsFirstSplash(Context context) {
        return (boolean) getParam(context, COMMON_NAME, SETUP_ISFIRSTSPLASH, true);
    }

    public static void StartRunning(Context context) {
        SetRunning(context, true);
    }

    public static void SetRunning(Context context, boolean running) {
        setParam(context, COMMON_NAME, SETUP_ISRUNNING, running);
    }

    public static boolean IsRunning(Context context) {
        return (boolean) getParam(context, COMMON_NAME, SETUP_ISRUNNING, false);
    }

    public static void SetRequestedPermission(Context context, boolean requested) {
        setParam(context, COMMON_NAME, REQUESTED_PERMISSION, requested);
    }

    public static boolean IsRequestedPermission(Context context) {
        return (boolean) getParam(context, COMMON_NAME, REQUESTED_PERMISSION, false);
    }

    public static void SetNotifyShow(Context context, boolean show) {
        setParam(context, COMMON_NAME, SETUP_ISNOTIFYSHOW, show);
    }

    public static boolean IsNotifyShow(Context context) {
        return (boolean) getParam(context, COMMON_NAME, SETUP_ISNOTIFYSHOW, true);
    }

    /**
     * The key is ISSHOWNPERMISSION with the type number appended by string concatenation, so type
     * 2 uses the key isshowpermission2 and each type keeps its own flag.
     */
    public static void SetShownPermission(Context context, int type, boolean shown) {
        setParam(context, COMMON_NAME, ISSHOWNPERMISSION + type, shown);
    }

    public static boolean IsShownPermission(Context context, int type) {
        return (boolean) getParam(context, COMMON_NAME, ISSHOWNPERMISSION + type, false);
    }


    public static void SetOrgin(Context context, boolean isorg) {
        setParam(context, COMMON_NAME, ISORGIN, isorg);
    }

    public static boolean IsOrgin(Context context) {
        return (boolean) getParam(context, COMMON_NAME, ISORGIN, false);
    }

    /**
     * 清除文件内所有保存信息
     *
     * @param context 上下文
     */
    public static void clearAllParam(Context context) {
        SharedPreferences sp = FeatureSwitch.getPreferences(context, FILE_NAME);
        SharedPreferences.Editor editor = sp.edit();
        // On commit, clear removes every key in SetupData, whichever setter wrote it.
        editor.clear();
        // commit writes synchronously on the calling thread, and its boolean success result is not
        // checked.
        editor.commit();
    }

    /**
     * 清除指定信息
     *
     * @param context 上下文
     * @param key     键值
     */
    public static void clearParam(Context context, String key) {
        SharedPreferences sp = FeatureSwitch.getPreferences(context, FILE_NAME);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that is not present leaves the stored data as it was.
        editor.remove(key);
        editor.commit();
    }

    /**
     * 获取指定信息 默认文件名
     *
     * @param context      上下文
     * @param key          键值
     * @param defaultValue 默认值
     * @return 结果信息 java.lang.Object
     */
    public static Object getParam(Context context, String key, Object defaultValue) {
        // Delegates with FILE_NAME, so this reads only keys kept in SetupData, not the CommonName
        // flags.
        return getParam(context, FILE_NAME, key, defaultValue);
    }

    /**
     * 设置指定信息 默认文件名
     *
     * @param context 上下文
     * @param key     键值
     * @param value   值
     */
    public static void setParam(Context context, String key, Object value) {
        setParam(context, FILE_NAME, key, value);
    }

    /**
     * 获取指定信息信息
     *
     * @param context      上下文
     * @param fileName     文件名
     * @param key          键值
     * @param defaultValue 默认值
     * @return 结果信息 java.lang.Object
     */
    public static Object getParam(Context context, String fileName, String key, Object defaultValue) {
        // The default's simple class name decides which typed getter runs. A null default throws
        // NullPointerException here. For example, passing Mopi_InitValue autoboxes 70 to Integer,
        // so getInt runs and returns 70 while the key is unset.
        String defaultObjName = defaultValue.getClass().getSimpleName();
        SharedPreferences preferences = FeatureSwitch.getPreferences(context, fileName);
        if ("String".equals(defaultObjName)) {
            // If the key holds a value of another type, the SharedPreferences getter throws
            // ClassCastException instead of returning the default.
            return preferences.getString(key, (String) defaultValue);
        } else if ("Integer".equals(defaultObjName)) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(defaultObjName)) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(defaultObjName)) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(defaultObjName)) {
            return preferences.getLong(key, (Long) defaultValue);
        } else {
            // Any other default class, such as Double, ends up here and returns null without
            // reading the preferences.
            return null;
        }
    }

    /**
     * 设置指定信息
     *
     * @param context  上下文
     * @param fileName 文件名
     * @param key      键值
     * @param value    值
     */
    public static void setParam(Context context, String fileName, String key, Object value) {
        // Works the same way as getParam: the value's simple class name picks the put method. A
        // null value throws NullPointerException before the preferences are fetched.
        String valueTypeName = value.getClass().getSimpleName();
        SharedPreferences preferences = FeatureSwitch.getPreferences(context, fileName);
        SharedPreferences.Editor editor = preferences.edit();
        if ("String".equals(valueTypeName)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(valueTypeName)) {
            // Integer and Long are stored as separate types. A value written with putInt must be
            // read back with an Integer default; a Long default would make getLong throw
            // ClassCastException.
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(valueTypeName)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(valueTypeName)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(valueTypeName)) {
            editor.putLong(key, (Long) value);
        }
        // Runs even when no branch matched, and then the commit stores nothing. Unlike apply,
        // commit blocks until the write finishes.
        editor.commit();
    }

}
