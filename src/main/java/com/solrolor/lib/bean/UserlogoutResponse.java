package com.solrolor.lib.bean;

public class UserlogoutResponse {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
