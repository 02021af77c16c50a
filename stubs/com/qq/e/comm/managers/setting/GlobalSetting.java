// Stands in for com.qq.e.comm.managers.setting.GlobalSetting (Tencent GDT ads SDK, not on Maven
// Central): takes the privacy choice it is given; no ad is requested here.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setAgreePrivacyStrategy(boolean agree) {
    }
}
