/*
 * Makes a notification from an app post correctly under the host: it sets the host's icon and
 * builds a copy of the host ApplicationInfo that carries the app's package name and APK path. That
 * copy is attached to each of the four RemoteViews and to the extras under "android.appInfo". The
 * APK path comes from AppPaths when that file exists, and otherwise from getPackageInfo.
 * stripCustomViews then drops the custom views when a build property starts with a given prefix.
 * patchNotification tries the notification and, if that returns false, its publicVersion.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.io.File;

@TargetApi(21)
public class NotificationPatcher extends NotificationCompatBase {
    private static final String EMPTY = "";

    NotificationPatcher() {

    }

    private void applyAppInfo(RemoteViews remoteViews, ApplicationInfo applicationInfo) {
        if (remoteViews != null)
            RemoteViewsMirror.applicationInfo.set(remoteViews, applicationInfo);
    }

    /**
     * Clears all four custom views only when the property read through BuildFlags, in lower case,
     * starts with the prefix. Otherwise the notification is left untouched.
     */
    private void stripCustomViews(Notification notification) {
        HttpUtils.decode("");
        String buildInfo = BuildFlags.get(StringCodec.decode(""), "");
        if (TextUtils.isEmpty(buildInfo))
            return;
        buildInfo = buildInfo.toLowerCase();
        if (!buildInfo.startsWith(HttpUtils.decode("")))
            return;
        if (notification.contentView != null)
            notification.contentView = null;
        if (notification.headsUpContentView != null)
            notification.headsUpContentView = null;
        if (notification.bigContentView != null)
            notification.bigContentView = null;
        if (notification.tickerView != null)
            notification.tickerView = null;
    }

    private ApplicationInfo findAppInfo(Notification notification) {
        // Returns the first non-null ApplicationInfo in the order ticker, content, big and
        // heads-up views.
        ApplicationInfo appInfo = getAppInfo(notification.tickerView);
        if (appInfo != null)
            return appInfo;
        appInfo = getAppInfo(notification.contentView);
        if (appInfo != null)
            return appInfo;
        appInfo = getAppInfo(notification.bigContentView);
        if (appInfo != null)
            return appInfo;
        appInfo = getAppInfo(notification.headsUpContentView);
        if (appInfo != null)
            return appInfo;
        return null;
    }

    private ApplicationInfo getAppInfo(RemoteViews remoteViews) {
        if (remoteViews != null)
            return RemoteViewsMirror.applicationInfo.get(remoteViews);
        return null;
    }

    private boolean attachAppInfo(Context context, String pkg, Notification notification) {
        if (notification == null)
            return false;
        // The host's ApplicationInfo is the template. Only the package name and the source paths
        // are changed on the copy made below.
        ApplicationInfo appInfo = getHostContext().getApplicationInfo();
        String sourceDir = null;
        boolean isPlugin = false;
        try {
            File apkFile = AppPaths.getApkFile(pkg);
            // Only an existing file is used. An exception is printed and leaves sourceDir null,
            // which leads to the fallback below.
            if (apkFile.exists())
                sourceDir = apkFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sourceDir)) {
            PackageInfo packageInfo = getPackageInfo(pkg);
            if (packageInfo != null) {
                sourceDir = packageInfo.applicationInfo.sourceDir;
                // isPlugin is set true only on this fallback path, when the path comes from
                // getPackageInfo rather than from AppPaths.
                isPlugin = true;
            }
        }
        getNotificationFixer().fixNotification(context, notification);
        if (context != null) {
            getNotificationFixer().fixIcon(notification.getSmallIcon(), context, isPlugin);
            getNotificationFixer().fixIcon(notification.getLargeIcon(), context, isPlugin);
        }
        // The small icon id is set to the host's icon, so it names a resource of the host app.
        notification.icon = appInfo.icon;
        // The host info is copied first, so the host's own ApplicationInfo is never changed.
        ApplicationInfo applicationInfo = new ApplicationInfo(appInfo);
        applicationInfo.packageName = pkg;
        applicationInfo.publicSourceDir = sourceDir;
        applicationInfo.sourceDir = sourceDir;
        applyAppInfo(notification.tickerView, applicationInfo);
        applyAppInfo(notification.contentView, applicationInfo);
        applyAppInfo(notification.bigContentView, applicationInfo);
        applyAppInfo(notification.headsUpContentView, applicationInfo);
        stripCustomViews(notification);
        // The extras field is read through the SdkInitHelper reflection helper.
        Bundle extras = (Bundle) SdkInitHelper.on(notification)
            .get("extras");
        if (extras != null) {
            extras.putParcelable("android.appInfo", applicationInfo);
        }
        return true;
    }

    @Override
    public boolean patchNotification(int id, Notification notification, String pkg) {
        Context context = getAppContext(pkg);
        // Because of ||, the publicVersion is patched only when the first call returns false,
        // which happens only for a null notification.
        return attachAppInfo(context, pkg, notification) || attachAppInfo(context, pkg, notification.publicVersion);
    }
}
