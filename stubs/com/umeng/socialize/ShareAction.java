// Stands in for com.umeng.socialize.ShareAction (Umeng share SDK, not on Maven Central): records
// what is shared, sends nothing, and tells the listener it was not sent.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** Every share asked for, in order. */
    public static final List<ShareAction> records = new ArrayList<>();

    public String text;
    public SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        records.add(this);
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException("not sent"));
        }
    }
}
