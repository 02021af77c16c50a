/*
 * Converts dp and sp values to whole pixels with the system display metrics. It also checks, once
 * per process, whether the system property named by MIUI_VERSION_PROP is set, caching the answer.
 */
package com.xyz.meiyan.widget.seekbar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

import unnamed.ClassNames;
import unnamed.StringDecoder;

class DeviceUtils {
    private static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";
    /**
     * Null until isMiui first runs, then holds its answer for every later call.
     */
    private static Boolean miuiCache;
    /**
     * Static, and filled at most once, on the older-API path of isMiui.
     */
    private static Properties buildProps = new Properties();

    static int dpToPx(int dp) {
        // Uses Resources.getSystem, so no Context is needed. The int cast truncates rather than
        // rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Whether the device runs MIUI; the result is cached after the first call.
     */
    static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache.booleanValue();
        }
        // Below API 26 (O), this reads a properties file from the system root directory. From O
        // on, it calls a static method found by reflection instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                File propFile = new File(Environment.getRootDirectory(), StringDecoder.unscramble("\"@)Y$\u001b0G/E"));
                fis = new FileInputStream(propFile);
                buildProps.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An IOException leaves buildProps empty, so the answer becomes false.
            miuiCache = buildProps.containsKey(MIUI_VERSION_PROP);
        } else {
            try {
                // Any failure in lookup or invocation, such as a missing class or method, sets the
                // answer to false instead of throwing.
                Class<?> clazz = Class.forName(ClassNames.decode(" R%N.U%\u0012.Ooo8O5Y,l3S1Y3H(Y2"));
                Method method = clazz.getDeclaredMethod(StringDecoder.unscramble("R%A"), String.class);
                String propValue = (String)method.invoke(null, MIUI_VERSION_PROP);
                // A null and an empty value both count as not set.
                miuiCache = !TextUtils.isEmpty(propValue);
            } catch (Exception e) {
                miuiCache = false;
            }
        }

        return miuiCache;
    }

    static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
