/*
 * Holds the fields of an error report as a plain mutable bean, each field with its own getter and
 * setter and no checks, so Gson can turn it into or out of JSON under the field names.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

public class SaveExceptionRequest {

    /**
     * Java forbids package as a field name, so Gson reads and writes this field under the JSON key
     * package rather than packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String md5;
    /**
     * The int fields start at 0 when never set, so they still appear as 0 in Gson output, while
     * unset String fields stay null and Gson leaves them out by default.
     */
    private int chanleid;
    private int appvercode;
    private String androidvercode;
    private String ver;
    private String imei;
    private String model;
    private String machinemac;
    private String uniqueid;
    private int type;
    /**
     * Stored as given, with no length or null check, so callers own any trimming of long messages.
     */
    private String errormsg;

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMachinemac() {
        return machinemac;
    }

    public void setMachinemac(String machinemac) {
        this.machinemac = machinemac;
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

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}
