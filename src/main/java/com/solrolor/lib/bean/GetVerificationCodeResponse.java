package com.solrolor.lib.bean;

public class GetVerificationCodeResponse {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static String decodeString(String str) {
        return str;
    }
}
