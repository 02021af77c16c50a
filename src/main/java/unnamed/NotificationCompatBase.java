package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;

/** The host's side of a cloned app's notification: the contexts and package it is drawn with. */
public abstract class NotificationCompatBase {
    private final NotificationFixer fixer = new NotificationFixer();

    public Context getHostContext() {
        return AppContextHolder.getContext();
    }

    /** The cloned app's own context, for its resources; null when the host doesn't know the app. */
    public Context getAppContext(String packageName) {
        try {
            return getHostContext().createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public PackageInfo getPackageInfo(String packageName) {
        return PackageManagerWrapper.get().getPackageInfo(packageName, 0, 0);
    }

    public NotificationFixer getNotificationFixer() {
        return fixer;
    }

    /** Makes the app's notification showable by the host; false when there is nothing to patch. */
    public abstract boolean patchNotification(int id, Notification notification, String packageName);

    /** Icons named by the cloned app's resource ids, which the host can't resolve by itself. */
    public static class NotificationFixer {

        /** The small icon travels as the bitmap it draws in the app's resources. */
        public void fixNotification(Context appContext, Notification notification) {
            if (appContext != null && notification.icon != 0) {
                try {
                    notification.setSmallIcon(Icon.createWithBitmap(BitmapUtils.toBitmap(appContext.getDrawable(notification.icon))));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        /** A resource icon is looked up in the app's package. */
        public void fixIcon(Icon icon, Context appContext, boolean fromDevice) {
            if (icon != null && appContext != null && icon.getType() == Icon.TYPE_RESOURCE) {
                try {
                    FieldUtils.writeField(icon, "mString1", appContext.getPackageName(), true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
