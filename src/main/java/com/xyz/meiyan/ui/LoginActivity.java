/*
 * Runs a login screen that offers WeChat, QQ and phone-number sign-in, plus links that open the
 * user agreement and privacy policy in a web view. Each sign-in path first requires the agreement
 * checkbox to be ticked. For WeChat and QQ, UMShareAPI.getPlatformInfo reports back to
 * authListener, which builds an AccountManager and starts a LoginTask carrying this activity's
 * handler. Handler messages toggle the loading indicator or, on success, check the cached account.
 * Phone login returns through onActivityResult with code 7620. Every successful path ends in
 * navigateAfterLogin, which routes by the loginSource read in initView.
 */
package com.xyz.meiyan.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.AppConfig2;
import unnamed.AppInstallChecker;
import unnamed.AppNameHelper;
import unnamed.BeautyDataCache;
import unnamed.DeviceInfo;
import unnamed.ExtraKeys;
import unnamed.LoginTask;
import unnamed.MapKeys;
import unnamed.ResourceStrings;
import unnamed.ToastHelper;

public class LoginActivity extends BaseActivity {

    /**
     * 登录来源 0：普通登录 1：点击购买VIP登录 2、点击个人中心登录
     */
    int loginSource = 0;
    private TextView moreLoginText;
    /**
     * Gates every sign-in path: WeChat, QQ and phone login each stop with a toast while it is
     * unchecked.
     */
    private CheckBox readCheckBox;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(ResourceStrings.decode(""));
        setTitleColor(getColor(R.color.colorPrimary));
        // Uses dark status-bar icons and lets ImmersionBar adjust the toolbar for the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar)
                .init();
        moreLoginText = findViewById(R.id.tv_more_login);
        readCheckBox = findViewById(R.id.cb_read);

        moreLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMobileLogin();
            }
        });

        findViewById(R.id.btn_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWechat();
            }
        });

        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginQq();
            }
        });
        findViewById(R.id.tv_yhxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUserAgreement();
            }
        });

        findViewById(R.id.tv_yszc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });

        //设置下划线
        moreLoginText.setPaintFlags(moreLoginText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线

        // Absent extras leave loginSource at 0, so navigateAfterLogin takes its default
        // setResult-and-finish branch.
        loginSource = getIntent().getIntExtra(ExtraKeys.decode(""), 0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Built during construction with a weak reference, so messages still queued after the screen
     * closes do not keep the activity reachable.
     */
    Handler handler = new LoginHandler(this);

    /**
     * What 0 shows the loading indicator and 1 hides it. What 2 hides it and then navigates only
     * if the cached account exists and isAlive() is true; a null or dead account leaves the user
     * on this screen. Any other what value is ignored.
     */
    public void handleLoginMessage(Message msg) {
        switch (msg.what) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                hideLoading();
                /**获取到用户信息AccountManager*/
                AccountManager account = BeautyDataCache.getAccount(this);
                if (account == null || !account.isAlive()) {
                    break;
                }
                navigateAfterLogin();
                break;
        }
    }

    /**
     * Static, so it holds no implicit reference to the outer activity; it reaches the activity
     * only through activityRef.
     */
    private static class LoginHandler extends Handler {
        private final WeakReference<LoginActivity> activityRef;
        public LoginHandler(LoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // Returns null once the activity has been collected; the message is then dropped
            // instead of touching a dead screen.
            LoginActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleLoginMessage(msg);
            }
        }
    }

    public void loginQq() {

        // The checkbox is checked before the install check, so an unticked box always wins, even
        // when QQ is missing.
        if (!readCheckBox.isChecked()) {
            ToastHelper.showToast(this, ExtraKeys.decode(""));
            return;
        }

        if (!AppInstallChecker.isQqInstalled(this)) {
            Toast.makeText(this, ResourceStrings.decode(""), Toast.LENGTH_LONG).show();
            return;
        }
        // Both platforms' keys are registered before the request, the same way in loginWechat, so
        // whichever runs first leaves the SDK configured.
        PlatformConfig.setWeixin(AppConfig2.wxAppId, AppConfig2.wxAppSecret);
        PlatformConfig.setQQZone(AppConfig2.qqAppId, AppConfig2.qqAppKey);
        // The outcome arrives asynchronously on authListener rather than as a return value.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    public void loginWechat() {
        if (!readCheckBox.isChecked()) {
            ToastHelper.showToast(this, ExtraKeys.decode(""));
            return;
        }

        if (!AppInstallChecker.isWechatInstalled(this)) {
            Toast.makeText(this, ResourceStrings.decode(""), Toast.LENGTH_LONG).show();
            return;
        }
        PlatformConfig.setWeixin(AppConfig2.wxAppId, AppConfig2.wxAppSecret);
        PlatformConfig.setQQZone(AppConfig2.qqAppId, AppConfig2.qqAppKey);
        // Same sequence as loginQq, differing only in the install check and the platform constant.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 7620; any other combination skips
        // navigation.
        if (requestCode == 7620 && resultCode == 7620) {
            //手机号登录成功后跳转
            navigateAfterLogin();
        }
        // Runs for every result, including 7620, so the SDK still receives results from
        // authorization screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 第三方授权回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            for (String key : data.keySet()) {
            }
            // Only WeChat and QQ are handled; a completion for any other platform starts no login.
            if (SHARE_MEDIA.WEIXIN == platform) {
                /**调用微信登录*/
                String userId = data.get("uid");
                String userName = data.get("name");
                String headUrl = data.get(OrderInfoResponse.decodeString(""));
                AccountManager account = new AccountManager();
                account.UserId = userId;
                account.NickName = userName;
                account.HeadUrl = headUrl;
                // LoginType is 1 for WeChat here and 2 for QQ below; the name and uid keys are
                // shared, but the avatar key differs per platform.
                account.LoginType = 1;
                // The task is given this activity's handler, the route by which outcomes can reach
                // handleLoginMessage.
                LoginTask task = new LoginTask(LoginActivity.this, handler, account);
                task.start();
            } else if (SHARE_MEDIA.QQ == platform) {
                /**调用QQ登录*/
                String userId = data.get("uid");
                String userName = data.get("name");
                String headUrl = data.get(MapKeys.decode(""));
                AccountManager account = new AccountManager();
                account.UserId = userId;
                account.NickName = userName;
                account.HeadUrl = headUrl;
                account.LoginType = 2;
                LoginTask task = new LoginTask(LoginActivity.this, handler, account);
                task.start();
            }
        }

        // Failures show a platform-specific toast; other platforms fail silently.
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (SHARE_MEDIA.WEIXIN == share_media) {
                Toast.makeText(LoginActivity.this, OrderInfoResponse.decodeString(""), Toast.LENGTH_LONG).show();
            }
            if (SHARE_MEDIA.QQ == share_media) {
                Toast.makeText(LoginActivity.this, MapKeys.decode(""), Toast.LENGTH_LONG).show();
            }
        }

        // Cancellation mirrors onError, with a toast only for WeChat or QQ.
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (SHARE_MEDIA.WEIXIN == share_media) {
                Toast.makeText(LoginActivity.this, OrderInfoResponse.decodeString(""), Toast.LENGTH_LONG).show();
            }
            if (SHARE_MEDIA.QQ == share_media) {
                Toast.makeText(LoginActivity.this, MapKeys.decode(""), Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * 跳转用户协议页面
     */
    public void openUserAgreement() {
        // The app name is run through AppNameHelper.encode before being appended to the URL.
        String applicationName = AppNameHelper.encode(getResources().getString(R.string.app_name));
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(ExtraKeys.decode(""), ResourceStrings.decode(""));
        String url;
        // When metaValue matches either of two values, one base URL is chosen; otherwise the other
        // is. The encoded app name is appended either way.
        if (DeviceInfo.metaValue.equals(ExtraKeys.decode("")) || DeviceInfo.metaValue.equals(ResourceStrings.decode(""))) {
            url = ExtraKeys.decode("") + applicationName;
        } else {
            url = ResourceStrings.decode("") + applicationName;
        }
        intent.putExtra(ExtraKeys.decode(""), url);
        // Adds FLAG_ACTIVITY_NEW_TASK, so the web view opens in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 跳转隐私协议页面
     */
    public void openPrivacyPolicy() {
        String applicationName = AppNameHelper.encode(getResources().getString(R.string.app_name));
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(ResourceStrings.decode(""), ExtraKeys.decode(""));
        String url;
        // Same selection as openUserAgreement: two metaValue matches pick one base URL, and
        // anything else picks the other.
        if (DeviceInfo.metaValue.equals(ResourceStrings.decode("")) || DeviceInfo.metaValue.equals(ExtraKeys.decode(""))) {
            url = ResourceStrings.decode("") + applicationName;
        } else {
            url = ExtraKeys.decode("") + applicationName;
        }
        intent.putExtra(ResourceStrings.decode(""), url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openMobileLogin() {
        // The same checkbox gate as social login, so phone login cannot open while unticked.
        if (!readCheckBox.isChecked()) {
            ToastHelper.showToast(this, ResourceStrings.decode(""));
            return;
        }
        Intent intent = new Intent(this, MobileLoginActivity.class);
        // 7620 is the request code that onActivityResult matches before navigating.
        startActivityForResult(intent, 7620);
    }

    /**
     * 登录成功后的跳转处理
     */
    private void navigateAfterLogin() {
        /**点击购买VIP然后登录返回过来的*/
        if (loginSource == 1) {
            // finish() only schedules closing, so the startActivity call that follows still runs
            // from this activity.
            finish();
            Intent intent = new Intent(this, VipActivity.class);
            // Passes 1 under this extra to VipActivity.
            intent.putExtra(ToastHelper.unscramble("jne`rhio"), 1);
            startActivity(intent);
            return;
        }

        //点击个人中心登录，返回个人中心界面
        if (loginSource == 2) {
            // Source 2 closes the login screen and opens the user center instead of returning a
            // result.
            finish();
            startActivity(new Intent(this, UserCenterActivity.class));
            return;
        }
        // setResult must come before finish for the caller to receive 4567; sources 1 and 2 return
        // before reaching it.
        setResult(4567);
        finish();
        Toast.makeText(this, ResourceStrings.decode(""), Toast.LENGTH_LONG).show();
    }
}
