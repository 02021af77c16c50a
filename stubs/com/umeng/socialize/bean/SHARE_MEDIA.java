// Stands in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK, not on Maven Central): the
// platforms the app signs in and shares through, each with the package of its app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
