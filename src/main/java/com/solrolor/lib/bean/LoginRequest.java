package com.solrolor.lib.bean;

/**
 * Body of the account calls: uid is the WeChat/QQ id or the phone number, mcode the SMS code,
 * code the kind of check (-2 free use).
 */
public class LoginRequest {

    private String uid;
    private String token;
    private int logintype;
    private String nickname;
    private String headurl;
    private String mcode;
    private int code;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLogintype() {
        return logintype;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static String decodeString(String str) {
        return str;
    }
}
