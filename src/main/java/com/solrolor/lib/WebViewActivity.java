/*
 * Shows a web page under a title bar, taking the title and the URL from intent extras whose keys
 * come from StringRes and StringLookup. The WebView has file access off, JavaScript and DOM
 * storage on and caching off. Every link is loaded in the same view, and a progress bar tracks
 * each load.
 */
package com.solrolor.lib;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrolor.lib.base.BaseTitleActivity;
import com.xyz.superbeauty.R;

import unnamed.StringLookup;
import unnamed.StringRes;

public class WebViewActivity extends BaseTitleActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        // The light status bar is set as a side effect each time the layout id is requested.
        setLightStatusBar(true);
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(StringRes.get(""));
        String urlKey = StringLookup.get("");
        String url = getIntent().getStringExtra(urlKey);

        setTitleText(title);

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.myProgressBar);

        // These three settings stop pages from reading local files.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new LoadInPlaceClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.loadUrl(url);
    }

    /**
     * Each navigation is loaded into this same WebView rather than handed to another app.
     */
    private class LoadInPlaceClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }
    }
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; below 100 it is shown again if hidden, so a later page
            // load brings it back.
            if(newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                //显示进度
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
