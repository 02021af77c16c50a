// Stands in for com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng share SDK, not on Maven
// Central): the screen WeChat calls back after a sign-in or share. No WeChat runs here, so no
// answer comes; it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
