package com.solrolor.lib.bean;

/**
 * isupgrade is 1 when vercode is newer than the version that asked.
 */
public class UpgradeResponse {

    private int isupgrade;
    private int vercode;

    public int getIsupgrade() {
        return isupgrade;
    }

    public void setIsupgrade(int isupgrade) {
        this.isupgrade = isupgrade;
    }

    public int getVercode() {
        return vercode;
    }
}
