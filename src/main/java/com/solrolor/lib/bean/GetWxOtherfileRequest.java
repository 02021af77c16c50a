package com.solrolor.lib.bean;

public class GetWxOtherfileRequest {

    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public static String decode(String str) {
        return str;
    }

    public static String decodeString(String str) {
        return str;
    }
}
