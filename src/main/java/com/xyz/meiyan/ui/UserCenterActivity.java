/*
 * Renders the user-center screen: login state, VIP status, the current price and a menu of actions
 * that open other screens, start a share or run a helper. initView finds the views, wires one
 * shared click listener, fills the UI from cached account and order data, then starts an
 * AccountRefreshThread that reports back through a weakly held handler. Child screens started for
 * a result (login 4567, about 5678, VIP purchase 9988) come back through onActivityResult, which
 * redraws the header, and after a purchase also polls it a few more times. Closing may relaunch
 * another app first when the screen was opened from one.
 */
package com.xyz.meiyan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.selectapp.SelectAppActivity;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import java.lang.ref.WeakReference;

import unnamed.AccountRefreshThread;
import unnamed.AccountState;
import unnamed.AppConfig2;
import unnamed.AppIdProvider;
import unnamed.AppKeyProvider;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.ClientKeyDecoderB;
import unnamed.FixHelper;
import unnamed.ImageLoader;
import unnamed.ToastHelper;

public class UserCenterActivity extends BaseActivity {
    /**
     * Read from the launching intent in initView; closeActivity relaunches returnPackage only when
     * this flag is true.
     */
    private boolean fromOtherApp = false;
    /**
     * Can become null after initView because getStringExtra returns null for an absent extra;
     * closeActivity tests it with TextUtils.isEmpty, which accepts null.
     */
    private String returnPackage = "";
    private LinearLayout loginLayout;//已登录
    private TextView unLoginText;//未登录
    private ImageView loginIconView, vipIconView;
    private TextView userNameText;
    private TextView vipTimeTitleText, vipTimeText;
    private TextView priceText;//价格
    private TextView oldPriceText;//原价
    private RelativeLayout customerServiceLayout;
    private TextView switchAppText;
    /**
     * Single listener for every clickable view registered in initView, dispatched on view id; an
     * id with no branch does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            // The header opens login when there is no live account and the about screen otherwise,
            // using the same request codes that onActivityResult checks.
            if (vid == R.id.ll_user) {
                AccountManager manager = BeautyDataCache.getAccount(UserCenterActivity.this);
                if (manager == null || !manager.isAlive()) {
                    startActivityForResult(new Intent(self, LoginActivity.class), 4567);
                }
                else {
                    startActivityForResult(new Intent(self, AboutActivity.class), 5678);
                }
            }
            //点击显示关于
            else if (vid == R.id.tv_about) {
                startActivityForResult(new Intent(self, AboutActivity.class), 5678);
            }
            //会员购买
            else if (vid == R.id.btn_open || vid == R.id.rl_card) {
                // Request code 9988 makes onActivityResult start the delayed polling of account
                // state when VipActivity returns the same code.
                Intent intent = new Intent(UserCenterActivity.this, VipActivity.class);
                intent.putExtra(ToastHelper.unscramble("jne`rhio"),2);
                startActivityForResult(intent, 9988);
            }
            //点击权限设置
            else if (vid == R.id.rl_qxsz) {
                startActivity(new Intent(self, PermissionActivity.class));
            }
            else if (vid == R.id.tv_djfz) {
                Toast.makeText(self, GetWxOtherfileRequest.decodeString(""), Toast.LENGTH_SHORT).show();
            }
            //点击进入联系客服
            else if (vid == R.id.rl_kf) {
                // NEW_TASK is added here and for the web view, though starting from an activity
                // does not require it.
                Intent intent = new Intent(self, CustomerServiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                self.startActivity(intent);
            }
            //点击进入常见问题
            else if (vid == R.id.tv_cjwt) {
                Intent intent = new Intent(self, WebViewActivity.class);
                intent.putExtra(ClientKeyDecoderB.decode(""), GetWxOtherfileRequest.decodeString(""));
                intent.putExtra(ClientKeyDecoderB.decode(""), "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            //点击进入新手必看
            else if (vid == R.id.tv_xsjc) {
                Intent intent = new Intent(UserCenterActivity.this, NewbieActivity.class);
                startActivity(intent);
            }
            //点击分享
            else if (vid == R.id.tv_fxhy) {
                Toast.makeText(self, GetWxOtherfileRequest.decodeString(""), Toast.LENGTH_SHORT).show();
                shareToWeixin();
            }
            else if (vid == R.id.tv_fix) {
                // The argument -13 is passed through to FixHelper unchanged.
                new FixHelper(UserCenterActivity.this, UserCenterActivity.this).start(-13);
            }
            else if (vid == R.id.tv_switchapp) {
                startActivity(new Intent(UserCenterActivity.this, SelectAppActivity.class));
            }
        }
    };

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_close_1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }

    /**
     * Header redraw, called at start, after login/about results and by the polling runnable. The
     * logged-out branch returns early, so VIP info is refreshed only for a live account.
     */
    private void refreshLoginState() {
        AccountManager manager = BeautyDataCache.getAccount(this);
        if (manager == null || !manager.isAlive()) {
            unLoginText.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            loginIconView.setVisibility(View.VISIBLE);
            loginIconView.setImageResource(R.drawable.ic_mrtx);
            return;
        }
        unLoginText.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        // Login type 3 shows the account's UserKey instead of its nickname.
        if (manager.LoginType == 3) {
            userNameText.setText(manager.UserKey);
        }
        else {
            userNameText.setText(manager.NickName);
        }
        // With no head URL the icon is left as it was, so the default avatar set by the logged-out
        // branch can remain after login.
        if (manager.HeadUrl != null && !manager.HeadUrl.isEmpty()) {
            ImageLoader.load(this, loginIconView, manager.HeadUrl, 0, R.drawable.ic_vipicon, 2);
        }
        refreshVipInfo();

    }

    /**
     * Rebuilds the VIP icon and expiry lines from a fresh AccountState each call. Both text views
     * are first made visible with a default title, and the switch then overrides per state, so a
     * state of 0 can hide them again on the next call.
     */
    private void refreshVipInfo() {
        AccountState accountState = new AccountState(UserCenterActivity.this);
        if (accountState.getVipLevel() > 0) {
            vipIconView.setImageResource(R.drawable.ic_vipicon);
        }
        else {
            vipIconView.setImageResource(R.drawable.ic_vipicon_1);
        }
        vipTimeTitleText.setVisibility(View.VISIBLE);
        vipTimeText.setVisibility(View.VISIBLE);
        vipTimeTitleText.setText(AppKeyProvider.decode(""));
        // State -1 swaps the title and shows the expired text; 0 hides both lines; 1 to 4 show the
        // remaining VIP time under the default title; 5 hides the title and puts fixed text in the
        // time line; any other value keeps the default title and whatever time text was there
        // before.
        switch (accountState.getVipState()) {
            case -1:
                vipTimeTitleText.setText(AppIdProvider.decode(""));
                vipTimeText.setText(accountState.getExpiredText());
                break;
            case 0:
                vipTimeTitleText.setVisibility(View.GONE);
                vipTimeText.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                vipTimeText.setText(accountState.getVipTimeText());
                break;
            case 5:
                vipTimeTitleText.setVisibility(View.GONE);
                vipTimeText.setText(AppKeyProvider.decode(""));
                break;
            default:
                break;
        }
    }

    private void shareToWeixin() {
        // The WeChat keys are registered just before each share, so the share action always runs
        // with AppConfig2's values.
        PlatformConfig.setWeixin(AppConfig2.weixinAppId, AppConfig2.weixinAppSecret);
        new ShareAction(this)
                .withText(BeautyDataCache.getShareText(this))
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void closeActivity() {
        // The other app is relaunched only when it is a different, non-empty package; finish runs
        // in every case.
        if (fromOtherApp && !TextUtils.isEmpty(returnPackage) && !returnPackage.equals(this.getPackageName())) {
            Intent intent = new Intent(UserCenterActivity.this, DoubleOpenActivity.class);
            intent.putExtra(DoubleOpenActivity.LAUNCH_KEY, returnPackage);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Share callbacks are received but every outcome is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes must both match, so a cancelled child screen (another
        // result code) changes nothing.
        if (requestCode == 4567 && resultCode == 4567) {
            // 登录成功
            refreshLoginState();
        }
        if (requestCode == 5678 && resultCode == 5678) {
            refreshLoginState();
            Toast.makeText(this, AppKeyProvider.decode(""), Toast.LENGTH_SHORT).show();
        }
        // The about screen returns 5678 or 5679; both redraw the header and show different toasts.
        if (requestCode == 5678 && resultCode == 5679) {
            refreshLoginState();
            Toast.makeText(this, AppIdProvider.decode(""), Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 9988 && resultCode == 9988) {
            // Resetting the counter restarts the full polling cycle even if an earlier one is
            // still pending.
            refreshCount = 0;
            refreshHandler.postDelayed(refreshRunnable, 1000);
        }
    }

    /**
     * Counts runs of refreshRunnable; shared with onActivityResult, which resets it to zero.
     */
    int refreshCount = 0;

    /**
     * Created while the activity is constructed, so it posts to the thread that builds the
     * activity.
     */
    Handler refreshHandler = new Handler();

    /**
     * Polls the header after a purchase. Starting at 0 with the first post 1 s out, runs at about
     * 1, 2, 3 and 4 s raise the count to 4 and redraw each time. The run at 5 s sees 4 > 3 and
     * stops without posting again.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (refreshCount > 3) {
                    return;
                }
                ++refreshCount;
                refreshLoginState();
                refreshHandler.postDelayed(this, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Removes any pending poll so the runnable does not touch views after destroy.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");
        ImmersionBar.with(this)
                .titleBar(titleView)
                .init();
        oldPriceText = findViewById(R.id.tv_old_price);
        unLoginText = findViewById(R.id.tv_un_login);
        loginLayout = findViewById(R.id.ll_login);
        vipTimeTitleText = findViewById(R.id.tv_viptimetitle);
        vipTimeText = findViewById(R.id.tv_viptime);
        loginIconView = findViewById(R.id.iv_loginicon);
        priceText = findViewById(R.id.tv_price);
        customerServiceLayout = findViewById(R.id.rl_kf);
        switchAppText = findViewById(R.id.tv_switchapp);
        vipIconView = findViewById(R.id.ic_vipicon);
        userNameText = findViewById(R.id.tv_username);
        findViewById(R.id.ll_user).setOnClickListener(clickListener);
        findViewById(R.id.tv_about).setOnClickListener(clickListener);
        findViewById(R.id.btn_open).setOnClickListener(clickListener);
        findViewById(R.id.rl_qxsz).setOnClickListener(clickListener);
        findViewById(R.id.tv_djfz).setOnClickListener(clickListener);
        findViewById(R.id.rl_kf).setOnClickListener(clickListener);
        findViewById(R.id.tv_cjwt).setOnClickListener(clickListener);
        findViewById(R.id.tv_xsjc).setOnClickListener(clickListener);
        findViewById(R.id.tv_fxhy).setOnClickListener(clickListener);
        findViewById(R.id.rl_card).setOnClickListener(clickListener);
        findViewById(R.id.tv_fix).setOnClickListener(clickListener);
        findViewById(R.id.tv_switchapp).setOnClickListener(clickListener);
        // The customer-service row is hidden when the global settings flag is on; its click branch
        // stays registered.
        if (AppSettingsStore.hideCustomerService) {
            customerServiceLayout.setVisibility(View.GONE);
        }
        unLoginText.getPaint().setFakeBoldText(true);
        refreshLoginState();
        // Prices are cleared first so they stay blank when no cached order info or no type-1 entry
        // exists.
        priceText.setText("");
        oldPriceText.setText("");
        OrderInfoResponse infoResponse = BeautyDataCache.getOrderInfo(this);
        if (infoResponse != null && infoResponse.getPayinfo() != null) {
            // There is no break, so with several type-1 entries the last one sets both price
            // texts.
            for (OrderInfoResponse.PayinfoBean payinfo : infoResponse.getPayinfo()) {
                if (payinfo.getType() == 1) {
                    priceText.setText(payinfo.getPrice());
                    oldPriceText.setText(payinfo.getUcmemo());
                }
            }
        }
        // Receives activityHandler, the field declared below; instance fields are set before any
        // method runs, so it is already assigned here.
        new AccountRefreshThread(UserCenterActivity.this,
                activityHandler, true, true, 1).start();
        fromOtherApp = getIntent().getBooleanExtra(AppKeyProvider.decode(""), false);
        returnPackage = getIntent().getStringExtra(AppIdProvider.decode(""));
        OrderInfoResponse appInfo = BeautyDataCache.getOrderInfo(self);
        // The switch-app entry is hidden only when cached order info exists and reports 0; with no
        // cached info it stays visible.
        if (appInfo != null && appInfo.getIsapphd() == 0) {
            switchAppText.setVisibility(View.GONE);
        }
    }

    /**
     * Only message code 2 is acted on, by redrawing the VIP section; other codes are ignored.
     */
    public void onVipMessage(Message message) {
        switch (message.what) {
            case 2:
                refreshVipInfo();
                break;
        }
    }

    private final WeakActivityHandler activityHandler = new WeakActivityHandler(this);

    /**
     * Static, so it holds no implicit reference to the activity. The weak reference lets the
     * activity be collected while messages are still pending, and messages that arrive after that
     * are dropped.
     */
    private static class WeakActivityHandler extends Handler {
        private final WeakReference<UserCenterActivity> activityRef;

        public WeakActivityHandler(UserCenterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UserCenterActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onVipMessage(msg);
            }
        }
    }
}
