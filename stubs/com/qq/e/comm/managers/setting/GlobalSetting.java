// Stands in for com.qq.e.comm.managers.setting.GlobalSetting (Tencent GDT ads SDK, not on Maven
// Central): keeps the privacy choice it is given.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static boolean agreePrivacyStrategy = true;

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }
}
