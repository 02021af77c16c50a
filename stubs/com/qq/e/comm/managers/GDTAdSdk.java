// Stands in for com.qq.e.comm.managers.GDTAdSdk (Tencent GDT ads SDK, not on Maven Central):
// starts nothing; its ads answer "no ad".
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
