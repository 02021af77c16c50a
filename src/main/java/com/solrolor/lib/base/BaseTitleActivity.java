package com.solrolor.lib.base;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.xyz.meiyan.abs.BaseActivity;

/** The frame of the library's screens: BaseActivity's toolbar and status bar under these names. */
public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    protected abstract void initViews(Bundle savedInstanceState);

    /** Dark status-bar text on a light bar; BaseActivity's ImmersionBar init applies it. */
    protected void setLightStatusBar(boolean light) {
        ImmersionBar.with(this).statusBarDarkFont(light);
    }

    protected void setTitleText(String title) {
        setTitle(title);
    }
}
