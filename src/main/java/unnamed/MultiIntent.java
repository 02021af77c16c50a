/*
 * Packs a target intent, its URI string and a user id into intent extras so that a proxy activity
 * can launch the target later. wrapShortcutIntent swaps the inner intent of a shortcut request for
 * a proxy intent that carries all three extras, and it can replace a foreign icon resource with a
 * bitmap. wrapIntent builds a lighter proxy that carries only the URI. The constructor reads the
 * three extras back, isMultiKey recognises their keys, and putExtras writes the URI and user id
 * into a PersistableBundle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.solrolor.lib.bean.UserFeedbackRequest;

/**
 * 多桌面（快捷方式）
 */
public class MultiIntent {

    public static final String EXTRA_INTENT = "mult_intent";
    public static final String EXTRA_USER_ID = "mult_userid";
    public static final String EXTRA_URI = "mult_uri";

    public int userId;
    public Intent intent;
    public String uri;


    public MultiIntent(Intent data) {
        // A missing user id extra gives 0, and a missing intent or URI extra leaves that field
        // null.
        userId = data.getIntExtra(EXTRA_USER_ID, 0);
        intent = data.getParcelableExtra(EXTRA_INTENT);
        uri = data.getStringExtra(EXTRA_URI);
    }


    public static Intent wrapShortcutIntent(Intent data) {
        // Works on data in place and returns it. Nothing changes unless the inner intent under
        // this key exists and resolves to an activity.
        Intent intent = data.getParcelableExtra(CipherStrings.decode(""));
        if (intent != null) {
            ComponentName componentName = intent.resolveActivity(
                AppEnvironment.get().getPackageManager());
            if (componentName != null) {
                // This package's resources are used below to load the icon, so the icon comes from
                // the app that the shortcut opens.
                String pkgName = componentName.getPackageName();
                Intent proxyShortcut = new Intent();
                proxyShortcut.setClassName(AppEnvironment.get().getContext(),
                    PlaceClassNames.shortcutProxyActivityClass);
                proxyShortcut.addCategory(UserFeedbackRequest.xorString(""));
                proxyShortcut.putExtra(MultiIntent.EXTRA_INTENT, intent);
                proxyShortcut.putExtra(MultiIntent.EXTRA_URI, intent.toUri(0));
                // The proxy records the user id current at wrap time, and the constructor later
                // reads it back as userId.
                proxyShortcut.putExtra(MultiIntent.EXTRA_USER_ID, IdGenerator.getUserId());
                // The inner intent is removed under one key and the proxy is stored under another,
                // so the request keeps only the proxy.
                data.removeExtra(CipherStrings.decode(""));
                data.putExtra(
                    UserFeedbackRequest.xorString(""), proxyShortcut);
                Intent.ShortcutIconResource iconResource = data.getParcelableExtra(
                    CipherStrings.decode(""));
                // Replace an icon resource of another package with the loaded bitmap
                if (iconResource != null && !TextUtils.equals(iconResource.packageName,
                    AppEnvironment.get().getPackageName())) {
                    // Any failure while loading the package resources or converting the drawable
                    // is printed, and the icon resource extra then stays as it was.
                    try {
                        Resources resources = AppEnvironment.get().getResources(pkgName);
                        int resId = resources
                            .getIdentifier(iconResource.resourceName, UserFeedbackRequest.xorString(""),
                                pkgName);
                        // getIdentifier returns 0 when no resource matches, so only positive ids
                        // are loaded.
                        if (resId > 0) {
                            Drawable drawable = resources.getDrawable(resId);
                            Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                            // The icon resource extra is removed only when a bitmap was produced,
                            // so the request always keeps some icon.
                            if (bitmap != null) {
                                data.removeExtra(CipherStrings.decode(""));
                                data.putExtra(UserFeedbackRequest.xorString(""), bitmap);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    public static Intent wrapIntent(Intent data) {
        Intent intent = data.getParcelableExtra(CipherStrings.decode(""));
        if (intent != null && intent.resolveActivity(AppEnvironment.get().getPackageManager()) != null) {
            // Unlike wrapShortcutIntent, this proxy carries only the URI extra. A MultiIntent
            // built from it therefore gets userId 0 and a null intent.
            Intent newIntent = new Intent();
            newIntent.putExtra(MultiIntent.EXTRA_URI, intent.toUri(0));
            newIntent.setClassName(AppEnvironment.get().getPackageName(),
                PlaceClassNames.shortcutProxyActivityClass);
            newIntent.removeExtra(UserFeedbackRequest.xorString(""));
            data.putExtra(CipherStrings.decode(""), newIntent);
        }
        return data;
    }


    public static boolean isMultiKey(String name) {
        // Returns true for exactly the three extra keys. A null name returns false because equals
        // is called on the constants.
        return EXTRA_INTENT.equals(name) ||
            EXTRA_USER_ID.equals(name) ||
            EXTRA_URI.equals(name);
    }

    /**
     * Only the URI and the user id are written, because a PersistableBundle holds simple values
     * and cannot hold an Intent. The URI string is what carries the intent here.
     */
    public static void putExtras(PersistableBundle out, String uri, int userId) {
        ((BaseBundle) out).putString(MultiIntent.EXTRA_URI, uri);
        ((BaseBundle) out).putInt(MultiIntent.EXTRA_USER_ID, userId);
    }
}
