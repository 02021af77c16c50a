package com.solrolor.lib.bean;

public class ChanelMessageResponse {

    private String content;

    public String getContent() {
        return content;
    }
}
