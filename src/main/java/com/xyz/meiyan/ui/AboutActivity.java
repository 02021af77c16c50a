/*
 * About screen with logo, app name and version, entries that open help, privacy and agreement
 * pages in WebViewActivity, a customer service flow, sign-out and account cancellation. Sign-out
 * and cancellation controls are visible only while BeautyDataCache holds a live account.
 * Cancellation runs on a LogoutThread given this screen's handler, and message codes 0, 1 and 2
 * show the loader, hide it with a toast, or close the screen. The screen closes with result 5678
 * after sign-out and 5679 after cancellation finishes.
 */
package com.xyz.meiyan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bun.lib.e;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetSplashADRequest;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import java.lang.ref.WeakReference;

import unnamed.AppNameHelper;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.BottomDialogBuilder;
import unnamed.ClickListener;
import unnamed.CustomerServiceDialog;
import unnamed.CustomerServiceType;
import unnamed.DeviceInfo;
import unnamed.DimenUtil;
import unnamed.DrawableFactory;
import unnamed.LogoutThread;
import unnamed.RequestThread;
import unnamed.StartButtonText;
import unnamed.ToastHelper;

public class AboutActivity extends BaseActivity {

    private ImageView logoImage;

    private TextView appNameText;

    private TextView versionText;

    private TextView copyrightText;

    private TextView logoffText;

    private QMUIAlphaButton exitAccountButton;

    private TextView kefuText;

    private BottomDialogBuilder logoffDialog;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * constructor binds it to the main looper and its messages are handled on the UI thread.
     */
    Handler handler = new ActivityHandler(this);

    /**
     * Reached through message 2: clears the cached account, updates the buttons and returns 5679
     * to the caller before closing.
     */
    private void finishWithResult() {
        BeautyDataCache.refreshAccount(this);

        refreshAccountButtons();
        setResult(5679);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // An empty title clears titleView; ImmersionBar then sets dark status bar icons and
        // offsets the toolbar below the status bar.
        setTitle("");

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar)
                .init();

        logoImage = findViewById(R.id.iv_logo);
        appNameText = findViewById(R.id.tv_appname);
        versionText = findViewById(R.id.tv_appversion);
        exitAccountButton = findViewById(R.id.btnExitAccount);
        kefuText = findViewById(R.id.tv_kefu);
        logoffText = findViewById(R.id.tv_logoff);
        copyrightText = findViewById(R.id.tv_copyright);

        findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpPage();
            }
        });

        findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });

        kefuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactService();
            }
        });

        copyrightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserAgreement();
            }
        });

        logoffText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoffDialog();
            }
        });

        exitAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitAccount();
            }
        });
        // Tapping the logo shows the value of e.type in a toast.
        logoImage.setOnClickListener(new ClickListener() {
            @Override
            public void onSafeClick() {
                ToastHelper.showToast(self, String.valueOf(e.type));
            }
        });

        if (AppSettingsStore.hideCustomerService) {
            kefuText.setVisibility(View.GONE);
        }

        // The logo image and its coloured background use the same 15dp corner radius, converted to
        // pixels by DimenUtil.dpToPx.
        Glide.with(this)
                .load(R.drawable.ic_launcher)
                .transform(new RoundedCorners(DimenUtil.dpToPx(this, 15)))
                .into(logoImage);
        logoImage.setBackground(DrawableFactory.createColoredRounded(Color.parseColor(GetSplashADRequest.decodeString("")), DimenUtil.dpToPx(this, 15)));

        appNameText.setText(getString(R.string.app_name));
        // The version line is a fixed prefix followed by DeviceInfo.versionName.
        versionText.setText(new StringBuilder().insert(0, RequestThread.decodeText("")).append(DeviceInfo.versionName).toString());

        refreshAccountButtons();

        if (DeviceInfo.metaValue.equals(GetSplashADRequest.decodeString("")) || DeviceInfo.metaValue.equals(RequestThread.decodeText(""))) {
            copyrightText.setText(GetSplashADRequest.decodeString(""));
        } else {
            copyrightText.setText(RequestThread.decodeText(""));
        }
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_jiantou3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Called by ActivityHandler for each message; codes other than 0, 1 and 2 are ignored. Code 1
     * hides the loader and shows a toast while the screen stays open, code 2 hides it and closes
     * through finishWithResult.
     */
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                Toast.makeText(AboutActivity.this, GetSplashADRequest.decodeString(""), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                hideLoading();
                finishWithResult();
                break;
        }
    }

    /**
     * Static with a WeakReference so queued messages do not keep a closed activity alive; once the
     * activity is collected, messages are dropped.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<AboutActivity> activityRef;

        public ActivityHandler(AboutActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AboutActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }

    /**
     * A null account and a non-alive one are treated alike, hiding both sign-out and cancellation.
     */
    private void refreshAccountButtons() {
        AccountManager account = BeautyDataCache.getAccount(this);
        if (account != null && account.isAlive()) {
            exitAccountButton.setVisibility(View.VISIBLE);
            logoffText.setVisibility(View.VISIBLE);
        } else {
            exitAccountButton.setVisibility(View.GONE);
            logoffText.setVisibility(View.GONE);
        }
    }

    /**
     * The cached account is cleared first, so sign-out completes even if revoking third-party
     * logins below throws; the exception is only printed.
     */
    public void onExitAccount() {
        BeautyDataCache.refreshAccount(this);

        try {
            // Authorization is revoked only for platforms that are both installed and currently
            // authorized; deleteOauth gets no listener, so its outcome is not awaited.
            UMShareAPI mShareAPI = UMShareAPI.get(this);

            SHARE_MEDIA wx = SHARE_MEDIA.WEIXIN;
            // 判断是否安装微信
            if (mShareAPI.isInstall(this, wx) && mShareAPI.isAuthorize(this, wx)) {
                mShareAPI.deleteOauth(this, wx, null);
            }

            SHARE_MEDIA qq = SHARE_MEDIA.QQ;
            // 判断是否安装QQ
            if (mShareAPI.isInstall(this, qq) && mShareAPI.isAuthorize(this, qq)) {
                mShareAPI.deleteOauth(this, qq, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshAccountButtons();

        // Result 5678 marks a sign-out, as opposed to 5679 after cancellation.
        setResult(5678);
        finish();
    }

    /**
     * Opens WebViewActivity with two extras, the second being a fixed prefix plus the formatted
     * app name; every page opened from this screen adds FLAG_ACTIVITY_NEW_TASK.
     */
    public void openUserAgreement() {
        String appName = AppNameHelper.formatAppName(getResources().getString(R.string.app_name));

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(GetSplashADRequest.decodeString(""), RequestThread.decodeText(""));
        intent.putExtra(GetSplashADRequest.decodeString(""), RequestThread.decodeText("") + appName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openHelpPage() {
        String appName = AppNameHelper.formatAppName(getResources().getString(R.string.app_name));

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(GetSplashADRequest.decodeString(""), RequestThread.decodeText(""));
        String title;

        if (DeviceInfo.metaValue.equals(GetSplashADRequest.decodeString(""))
                || DeviceInfo.metaValue.equals(RequestThread.decodeText(""))) {
            title = new StringBuilder().insert(0, GetSplashADRequest.decodeString(""))
                    .append(appName)
                    .toString();
        } else {
            title = new StringBuilder().insert(0, RequestThread.decodeText(""))
                    .append(appName)
                    .toString();
        }
        intent.putExtra(GetSplashADRequest.decodeString(""), title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void contactService() {
        // The button-text helper shows loading while CustomerServiceDialog works and is reset on
        // completion or error; only completion opens CustomerServiceActivity.
        StartButtonText buttonText = new StartButtonText(self);

        new CustomerServiceDialog(self, CustomerServiceType.CUSTOMER_SERVICE, new CustomerServiceDialog.ServiceCallback() {
            @Override
            public void onStart() {
                buttonText.startLoading();
            }

            @Override
            public void onComplete() {
                buttonText.reset();
                Intent intent = new Intent(self, CustomerServiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                self.startActivity(intent);
            }

            @Override
            public void onError() {
                buttonText.reset();
            }
        }).execute();
    }

    public void showLogoffDialog() {

        // The built dialog is kept so the confirm and cancel handlers can dismiss it; each call
        // replaces the stored reference with a new dialog.
        logoffDialog = BottomDialogBuilder.with(this)
                .setPositiveButton(view -> onLogoffConfirm(view))
                .setNegativeButton(view -> onLogoffCancel(view))
                .build()
                .show();
    }

    private void onLogoffConfirm(View view) {
        if (logoffDialog != null) {
            logoffDialog.dismiss();
        }

        // The account is read again at confirm time rather than when the dialog opened; without a
        // live account only a toast is shown and nothing is started.
        AccountManager account = BeautyDataCache.getAccount(this);

        if (account != null && account.isAlive()) {
            new LogoutThread(this, handler, account).start();
        } else {
            Toast.makeText(this, RequestThread.decodeText(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void onLogoffCancel(View view) {
        if (logoffDialog != null) {
            logoffDialog.dismiss();
        }
    }

    /**
     * Unlike the other two pages, the extra keys come from RequestThread.decodeText and the values
     * from GetSplashADRequest.decodeString; the title prefix is chosen by the same metaValue test.
     */
    public void openPrivacyPolicy() {
        String appName = AppNameHelper.formatAppName(getResources().getString(R.string.app_name));

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(RequestThread.decodeText(""), GetSplashADRequest.decodeString(""));
        String title;

        if (DeviceInfo.metaValue.equals(RequestThread.decodeText(""))
                || DeviceInfo.metaValue
                .equals(GetSplashADRequest.decodeString(""))) {
            title = new StringBuilder().insert(0, RequestThread.decodeText(""))
                    .append(appName)
                    .toString();
        } else {
            title = new StringBuilder().insert(0, GetSplashADRequest.decodeString(""))
                    .append(appName)
                    .toString();
        }
        intent.putExtra(RequestThread.decodeText(""), title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
