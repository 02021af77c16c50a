/*
 * Holds the fields of a logout request as a plain bean with getters and setters. Its static
 * xorString uses the same alternating-from-the-end XOR as the feedback request but with different
 * key characters, so a String passed through one class's method is not restored by the other's.
 */
package com.solrolor.lib.bean;

public class UserlogoutRequest {

    private String packagename;
    private int vercode;
    /**
     * Unlike the int chanleid in the other requests, this one is a String, so values must be
     * converted when copied between them.
     */
    private String chanleid;
    private String token;
    private String uid;


    public static String xorString(Object sourceResource) {
        String encryptStr = (String) sourceResource;
        char key1 = 'E';
        char key2 = 'g';

        int strLen = encryptStr.length();
        char[] Kdcat = new char[strLen];
        for (int pos = strLen - 1; pos >= 0; ) {
            Kdcat[pos] = (char) (encryptStr.charAt(pos--) ^ (key1));
            if (pos < 0) {
                break;
            }
            Kdcat[pos] = (char) (encryptStr.charAt(pos--) ^ (key2));
        }
        return new String(Kdcat);
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public int getVercode() {
        return vercode;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    public String getChanleid() {
        return chanleid;
    }

    public void setChanleid(String chanleid) {
        this.chanleid = chanleid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
