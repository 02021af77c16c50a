/*
 * Carries the data of an order as a plain mutable bean of private fields with matching getters and
 * setters and no logic. Gson-style mapping uses each field name as its JSON key, and packagename
 * is a legal identifier, so no SerializedName is needed here.
 */
package com.solrolor.lib.bean;

public class SaveOrderRequest {

    private String packagename;
    private String md5;
    private String uid;
    /**
     * Like uid, the token is kept as a plain String with no checks, so a null or empty value
     * passes through unchanged.
     */
    private String token;
    /**
     * The int fields default to 0 if no setter is called, which cannot be told apart from an
     * explicit 0 once serialized.
     */
    private int chanleid;
    private int appvercode;
    private String androidvercode;
    private String ver;
    private String imei;
    private String uniqueid;
    /**
     * No range is enforced, so any int is accepted and its meaning is left to whoever reads the
     * request.
     */
    private int type;
    private String androidid;
    private String model;
    private String brand;
    private String transactionid;

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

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

    public int getChanleid() {
        return chanleid;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public int getAppvercode() {
        return appvercode;
    }

    public void setAppvercode(int appvercode) {
        this.appvercode = appvercode;
    }

    public String getAndroidvercode() {
        return androidvercode;
    }

    public void setAndroidvercode(String androidvercode) {
        this.androidvercode = androidvercode;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTransactionid() {
        return transactionid;
    }

    /**
     * Stored as given; nothing here checks for null or empty, so callers must validate the id
     * before relying on it.
     */
    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }
}
