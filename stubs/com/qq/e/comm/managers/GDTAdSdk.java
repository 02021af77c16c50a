// Stands in for com.qq.e.comm.managers.GDTAdSdk (Tencent GDT ads SDK, not on Maven Central):
// keeps the app id it is started with; its ads answer "no ad".
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
