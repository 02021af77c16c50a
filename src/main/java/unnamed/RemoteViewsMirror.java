package unnamed;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

/** RemoteViews' hidden field: the app whose resources its views are inflated from. */
public class RemoteViewsMirror {
    public static final ConfigOption<ApplicationInfo> applicationInfo =
            ClientKeyDecoderB.of(RemoteViews.class.getName()).create("mApplication");
}
