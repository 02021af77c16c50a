package com.solrolor.lib.bean;

/**
 * The signed-in account, kept as Gson JSON in BeautyDataCache. The login screens fill UserId,
 * NickName, HeadUrl, Mcode and LoginType (1 WeChat, 2 QQ, 3 phone); the server's answer adds
 * UserKey and Token.
 */
public class AccountManager {

    public String UserId = "";
    public String UserKey = "";
    public String NickName = "";
    public String HeadUrl = "";
    public String Mcode = "";
    public String Token = "";
    public int LoginType = 0;

    /**
     * Signed in: the server has given this account a token.
     */
    public boolean isAlive() {
        return UserId != null && !UserId.isEmpty() && Token != null && !Token.isEmpty();
    }

    /**
     * Back to the signed-out state; BeautyDataCache.refreshAccount saves the result on sign-out.
     */
    public void Init() {
        UserId = "";
        UserKey = "";
        NickName = "";
        HeadUrl = "";
        Mcode = "";
        Token = "";
        LoginType = 0;
    }
}
