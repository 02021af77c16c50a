// Stands in for com.welnovia.lib.component.NativeManager, the engine's JNI bridge, whose native
// library can't be had: the called members answered from Java. A cloned app's file paths aren't
// redirected on this host, so a path stays as it is; getinfo is the app's signing digest.
package com.welnovia.lib.component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class NativeManager {

    public static String getRedirectedPath(String path) {
        return path;
    }

    public static String getEscapePath(String path) {
        return path;
    }

    /** The MD5 of the app's signing certificate in lower-case hex; "" when it has none. */
    public static String getinfo(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
