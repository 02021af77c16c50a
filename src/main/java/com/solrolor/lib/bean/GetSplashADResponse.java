package com.solrolor.lib.bean;

/**
 * Splash-ad switch: isshow 1 lets the splash screen ask for an ad.
 */
public class GetSplashADResponse {

    private int isshow;

    public int getIsshow() {
        return isshow;
    }
}
