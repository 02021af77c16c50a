/*
 * Holds feedback data as a plain bean of private fields with getters and setters. The static
 * xorString works on its own and touches no field: it XORs each character of a String with one of
 * two fixed key characters, alternating from the end. Since XOR undoes itself, running the result
 * through xorString again returns the input.
 */
package com.solrolor.lib.bean;

public class UserFeedbackRequest {

    private int isf;
    private String bakid;
    /**
     * A long, unlike the other numeric fields, so it can hold values past the int range.
     */
    private long baktime;
    private String content;
    private String md5;
    private String packagename;
    private String contactinfo;
    private int chanleid;
    private int vercode;
    private String uniqueid;
    private String model;
    private String imei;
    private String androidver;

    /**
     * Static and free of instance state, so it can be called without building a request.
     */
    public static String xorString(Object sourceResource) {
        // A non-String argument throws ClassCastException here, and null throws
        // NullPointerException at length(); an empty String yields an empty result.
        String encryptStr = (String) sourceResource;
        char key1 = 'a';
        char key2 = 'b';

        int strLen = encryptStr.length();
        char[] Kdcat = new char[strLen];
        // The loop walks from the last index down, so the choice of key depends on distance from
        // the end: for length 4, indices 3 and 1 use key1 and indices 2 and 0 use key2.
        for (int pos = strLen - 1; pos >= 0; ) {
            // pos is decremented after the read, so the next step handles the preceding character.
            Kdcat[pos] = (char) (encryptStr.charAt(pos--) ^ (key1));
            // Needed for odd lengths: for length 3, index 0 takes key1 and pos hits -1, and
            // without this break charAt(-1) would throw.
            if (pos < 0) {
                break;
            }
            Kdcat[pos] = (char) (encryptStr.charAt(pos--) ^ (key2));
        }
        // The result has the same length as the input, one XORed char per position.
        return new String(Kdcat);
    }

    public int getIsf() {
        return isf;
    }

    public void setIsf(int isf) {
        this.isf = isf;
    }

    public String getBakid() {
        return bakid;
    }

    public void setBakid(String bakid) {
        this.bakid = bakid;
    }

    public long getBaktime() {
        return baktime;
    }

    public void setBaktime(long baktime) {
        this.baktime = baktime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getContactinfo() {
        return contactinfo;
    }

    public void setContactinfo(String contactinfo) {
        this.contactinfo = contactinfo;
    }

    public int getChanleid() {
        return chanleid;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public int getVercode() {
        return vercode;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidver() {
        return androidver;
    }

    public void setAndroidver(String androidver) {
        this.androidver = androidver;
    }
}
