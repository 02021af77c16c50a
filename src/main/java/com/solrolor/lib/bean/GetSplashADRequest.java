package com.solrolor.lib.bean;

public class GetSplashADRequest {

    public static String decodeString(String str) {
        return str;
    }
}
