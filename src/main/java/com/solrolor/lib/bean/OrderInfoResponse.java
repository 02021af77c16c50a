package com.solrolor.lib.bean;

import java.util.List;

/**
 * The server's order info: switches, version limits and meals. mfday is the VIP time the account
 * has left, in seconds (BeautyDataCache.saveOrderInfo turns it into endtime); viptype is the meal
 * type it bought, 0 for none.
 */
public class OrderInfoResponse {

    private int isbeauty;
    private int isfix;
    private int sufacetype;
    private int isone;
    private int supermode;
    private int ishd;
    private int isFree;
    private int pricetype;
    private int isapphd;
    private int paytype;
    private int useser;
    private int minver;
    private int maxver;
    private int armtype;
    private int skipoat;
    private int viptype;
    private long mfday;
    private long endtime;
    private List<PayinfoBean> payinfo;

    public int getIsbeauty() {
        return isbeauty;
    }

    public int getIsfix() {
        return isfix;
    }

    public int getSufacetype() {
        return sufacetype;
    }

    public int getIsone() {
        return isone;
    }

    public int getSupermode() {
        return supermode;
    }

    public int getIshd() {
        return ishd;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getPricetype() {
        return pricetype;
    }

    public int getIsapphd() {
        return isapphd;
    }

    public int getPaytype() {
        return paytype;
    }

    public int getUseser() {
        return useser;
    }

    public int getMinver() {
        return minver;
    }

    public int getMaxver() {
        return maxver;
    }

    public int getArmtype() {
        return armtype;
    }

    public int getSkipoat() {
        return skipoat;
    }

    public int getViptype() {
        return viptype;
    }

    public void setViptype(int viptype) {
        this.viptype = viptype;
    }

    public long getMfday() {
        return mfday;
    }

    public void setMfday(long mfday) {
        this.mfday = mfday;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public List<PayinfoBean> getPayinfo() {
        return payinfo;
    }

    public static String decodeString(String str) {
        return str;
    }

    /**
     * One meal: vipday is how many days of VIP it buys.
     */
    public static class PayinfoBean {

        private int type;
        private String name;
        private String price;
        private String ucmemo;
        private String vipmemo;
        private String viptag;
        private int vipday;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getUcmemo() {
            return ucmemo;
        }

        public String getVipmemo() {
            return vipmemo;
        }

        public String getViptag() {
            return viptag;
        }

        public int getVipday() {
            return vipday;
        }
    }
}
