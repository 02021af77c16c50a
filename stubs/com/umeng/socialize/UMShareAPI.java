// Stands in for com.umeng.socialize.UMShareAPI (Umeng share SDK, not on Maven Central). WeChat/QQ
// sign-in answers with no account (onError) unless a test has set one with setAccount; a signed-in
// platform stays authorized until deleteOauth. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI instance;
    private final Context app;
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    private UMShareAPI(Context app) {
        this.app = app;
    }

    /** One per application. */
    public static UMShareAPI get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new UMShareAPI(app);
        }
        return instance;
    }

    /** The profile (uid, name, ...) the platform answers a sign-in with; null: no account. */
    public static void setAccount(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            accounts.remove(platform);
        } else {
            accounts.put(platform, profile);
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = accounts.get(platform);
        if (profile == null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("no account"));
            return;
        }
        authorized.add(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
    }

    /** No platform app hands a result back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
