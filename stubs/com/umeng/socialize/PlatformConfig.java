// Stands in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not on Maven Central): takes
// the open-platform ids the app sets before signing in or sharing; nothing here uses them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
