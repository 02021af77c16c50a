package com.solrolor.lib.bean;

public class GetVerificationCodeResponse {

    public static String decodeString(String str) {
        return str;
    }
}
