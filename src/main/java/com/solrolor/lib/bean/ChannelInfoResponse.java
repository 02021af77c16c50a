package com.solrolor.lib.bean;

public class ChannelInfoResponse {

    private String noticetext;
    private int noticetype;
    private String noticecontent;
    private int memotype;
    private String sharedata;
    private String shareurl;

    public String getNoticetext() {
        return noticetext;
    }

    public int getNoticetype() {
        return noticetype;
    }

    public String getNoticecontent() {
        return noticecontent;
    }

    public int getMemotype() {
        return memotype;
    }

    public String getSharedata() {
        return sharedata;
    }

    public String getShareurl() {
        return shareurl;
    }
}
