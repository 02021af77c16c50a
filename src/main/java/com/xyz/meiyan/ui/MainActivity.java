/*
 * Home screen that builds a notice bar, a four-entry menu grid and an auto-scrolling carousel from
 * cached data. It also routes the start button through a membership check to the camera, the clone
 * launcher, the VIP screen or the login screen. Carousel taps and notice taps share
 * handleNoticeAction, which maps a type (1 = in-app screen, 2 = web page) to an Activity.
 * Background RequestThread work reports back through two MainHandler instances, which forward
 * codes 0, 1 and 2 to dispatchMessage on the main thread. The back key launches an intent instead
 * of finishing the activity.
 */
package com.xyz.meiyan.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.common.SharedPreferencesUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.umeng.analytics.MobclickAgent;
import com.solrolor.camera.CameraActivity;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.meiyan.banner.BannerIndexAdapter;
import com.xyz.meiyan.widget.GridLayout;
import com.xyz.meiyan.widget.seekbar.SeekBarUtils;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountState;
import unnamed.AppIdProvider;
import unnamed.AppLaunchManager;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.BuildFlags;
import unnamed.CustomerServiceDialog;
import unnamed.CustomerServiceType;
import unnamed.DrawableFactory;
import unnamed.DimensionUtils;
import unnamed.FieldKeys;
import unnamed.ImageLoader;
import unnamed.OnBannerClickListener;
import unnamed.OptionsDialog;
import unnamed.RequestThread;
import unnamed.StartButtonText;

public class MainActivity extends BaseActivity {

    /**
     * Points at the icon view of the last menu entry, assigned in initMenu; it stays null until
     * then, which is why loadHeadImage checks it.
     */
    private ImageView headImageView;//用户头像
    private FrameLayout topLayout;
    private TextView noticeText;
    private GridLayout menuLayout;
    private LinearLayout noticeLayout;
    private List<AppIdProvider> menuItems = new ArrayList<>();
    private List<GetCarouselsResponse.CarousesBean> items = new ArrayList<>();
    private BannerViewPager<GetCarouselsResponse.CarousesBean, BannerIndexAdapter.ViewHolder> bannerView;
    /**
     * Mode values are given to each MainHandler and passed on to dispatchMessage, but
     * dispatchMessage branches only on msg.what.
     */
    private static final int MODE_FREE = 0;
    private static final int MODE_START = 1;
    /**
     * startHandler serves the request started with -1 in enterPayCameraIfPassMembershipCheck;
     * freeHandler serves the request started with -2 in enterWithMembershipCheck.
     */
    Handler startHandler = new MainHandler(this, MODE_START);
    Handler freeHandler = new MainHandler(this, MODE_FREE);
    private LinearLayout btnDebug;

    /**
     * Holds the activity through a WeakReference so queued messages do not keep a destroyed
     * activity alive; a message that arrives after the activity is collected is dropped.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<MainActivity> mActivity;
        private int mode;

        public MainHandler(MainActivity activity, int mode) {
            mActivity = new WeakReference<MainActivity>(activity);
            this.mode = mode;
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = mActivity.get();
            if (activity != null) {
                activity.dispatchMessage(msg, mode);
            }
        }
    }

    private void onCarouselClick(GetCarouselsResponse.CarousesBean data) {
        handleNoticeAction(data.getType(), data.getContent(), data.getTitle());
    }

    /**
     * Already logged in per AccountState goes straight to the clone launcher. Otherwise a
     * RequestThread is started, and its what=2 message later opens the clone launcher through
     * dispatchMessage.
     */
    private void enterPayCameraIfPassMembershipCheck() {
        if (new AccountState(this).isLoggedIn()) {
            openDoubleOpen();
            return;
        }
        new RequestThread(MainActivity.this, startHandler, -1).start();
    }

    /**
     * The CameraActivity launch happens only in onComplete. The start-button text is shown while
     * the dialog works and is hidden on completion or on failure.
     */
    private void openCamera() {
        final StartButtonText startButtonText = new StartButtonText(self);
        new CustomerServiceDialog(self, CustomerServiceType.CAMERA, new CustomerServiceDialog.ServiceCallback() {
            @Override
            public void onComplete() {
                startButtonText.hide();
                Intent intent = new Intent(self, CameraActivity.class);
                // SINGLE_TOP reuses an existing CameraActivity at the top of the stack instead of
                // stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(FieldKeys.decodeKey(""), true);
                self.startActivity(intent);
            }

            @Override
            public void onStart() {
                startButtonText.show();
            }

            @Override
            public void onFailure() {
                startButtonText.hide();
            }
        }).show();
    }

    /**
     * OptionsDialog(-13) appears only when all three checks fail: the clone is not installed, it
     * is not running, and there is no package info for selfPackageName. If any one check passes,
     * DoubleOpenActivity opens.
     */
    private void openDoubleOpen() {
        if (!AppSettingsStore.isCloneInstalled(this) && !AppSettingsStore.isCloneRunning(this) && AppLaunchManager.getInstance().getPackageInfo(DoubleOpenActivity.selfPackageName) == null) {
            OptionsDialog optionsDialog = new OptionsDialog(this, true);
            optionsDialog.show(-13);
            return;
        }
        startActivity(new Intent(this, DoubleOpenActivity.class));
    }

    /**
     * For type 1 the link is compared against decoded keys in order, the first match wins, and a
     * link that matches none does nothing. Type 2 opens the link in WebViewActivity with the given
     * title. Any other type is ignored.
     */
    private void handleNoticeAction(int type, String link, String title) {
        if (type == 1) {
            if (SeekBarUtils.decodeString("").equals(link)) {
                Intent intent = new Intent(this, PermissionActivity.class);
                startActivity(intent);
            } else if (DrawableFactory.decodeString("").equals(link)) {
                Intent intent = new Intent(this, NewbieActivity.class);
                startActivity(intent);
            } else if (SeekBarUtils.decodeString("").equals(link)) {
                Intent intent = new Intent(this, VipActivity.class);
                startActivity(intent);
            }
        } else if (type == 2) {
            Intent openWeb = new Intent(this, WebViewActivity.class);
            openWeb.putExtra(DrawableFactory.decodeString(""), title);
            openWeb.putExtra(SeekBarUtils.decodeString(""), link);
            // NEW_TASK lets the web view start in its own task.
            openWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openWeb);
        }
    }

    /**
     * Falls back to the default drawable when there is no account, the account is not alive, or
     * HeadUrl is empty. Otherwise ImageLoader loads the URL with the same drawable passed as
     * fallback.
     */
    private void loadHeadImage() {
        if (headImageView != null) {
            AccountManager account = BeautyDataCache.getAccount(this);
            if (account == null || !account.isAlive() || TextUtils.isEmpty(account.HeadUrl)) {
                headImageView.setImageResource(R.drawable.ic_symrtx);
                return;
            }
            ImageLoader.load(this, headImageView, account.HeadUrl, 0, R.drawable.ic_symrtx, 2);
        }
    }

    /**
     * Order matters. If there is no live account, LoginActivity opens. If order info says
     * getIshd()==1, the camera opens. A logged-in AccountState goes to the clone launcher. If
     * isFree is 0, a -2 request starts. Everything else falls through to the channel check.
     * Example: ishd 0, not logged in, isFree 1, memotype 2, pricetype 2 leads to
     * enterPayCameraIfPassMembershipCheck, which re-checks login (still false) and starts the -1
     * request. With pricetype 1 the same case ends at VipActivity.
     */
    private void enterWithMembershipCheck() {
        AccountManager login = BeautyDataCache.getAccount(this);
        if (login != null && login.isAlive()) {
            OrderInfoResponse orderInfo = BeautyDataCache.getOrderInfo(this);
            AccountState accountState = new AccountState(this);
            if (orderInfo != null) {
                if (orderInfo.getIshd() == 1) {
                    openCamera();
                    return;
                }
                if (accountState.isLoggedIn()) {
                    // StartRunning is skipped when the account state is 2; the clone launcher
                    // opens either way.
                    if (accountState.getState() != 2) {
                        SharedPreferencesUtils.StartRunning(this);
                    }
                    openDoubleOpen();
                    return;
                } else if (orderInfo.getIsFree() == 0) {
                    new RequestThread(this, freeHandler, -2).start();
                    return;
                }
            }
            ChannelInfoResponse channelInfo = BeautyDataCache.getChannelInfo(this);
            if (channelInfo != null) {
                boolean supportsDoublePurchase = channelInfo.getMemotype() == 2;
                // The orderInfo null check is needed here because the branch above lets a null
                // orderInfo fall through.
                if (orderInfo != null && (orderInfo.getPricetype() == 0 || orderInfo.getPricetype() == 2) && supportsDoublePurchase) {
                    enterPayCameraIfPassMembershipCheck();
                    return;
                }
            }
            Intent vipActivity = new Intent(this, VipActivity.class);
            startActivity(vipActivity);
        } else {
            Intent loginActivity = new Intent(this, LoginActivity.class);
            startActivity(loginActivity);
        }
    }

    private void onStartClick() {
        enterWithMembershipCheck();
    }

    /**
     * Builds the menu grid from menuItems, each entry carrying the type, icon, title and color
     * used below.
     */
    private void initMenu() {
        menuLayout.removeAllViews();
        menuItems.add(new AppIdProvider(1, R.drawable.ic_qxsz, SeekBarUtils.decodeString(""), DrawableFactory.decodeString("")));
        menuItems.add(new AppIdProvider(2, R.drawable.ic_vip, SeekBarUtils.decodeString(""), DrawableFactory.decodeString("")));
        // The type-3 entry swaps its icon and labels on AppSettingsStore.upgraded, the same flag
        // onMenuItemClick checks to choose between customer service and the camera.
        if (!AppSettingsStore.upgraded) {
            menuItems.add(new AppIdProvider(3, R.drawable.ic_lxkf, SeekBarUtils.decodeString(""), DrawableFactory.decodeString("")));
        } else {
            menuItems.add(new AppIdProvider(3, R.drawable.ic_tsxg, SeekBarUtils.decodeString(""), DrawableFactory.decodeString("")));
        }
        menuItems.add(new AppIdProvider(4, R.drawable.ic_symrtx, SeekBarUtils.decodeString(""), DrawableFactory.decodeString("")));
        for (int i = 0; i < menuItems.size(); i++) {
            AppIdProvider menu = menuItems.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.menu_item, null);
            QMUIRoundFrameLayout flWrap = v.findViewById(R.id.fl_wrap);
            ImageView ivIcon = v.findViewById(R.id.iv_icon);
            // The last entry's icon becomes headImageView, so the user avatar replaces the type-4
            // icon.
            if (i == menuItems.size() - 1) {
                headImageView = ivIcon;
            }
            TextView tvText = v.findViewById(R.id.tv_text);
            // The cast relies on the fl_wrap background in menu_item being a
            // QMUIRoundButtonDrawable; any other drawable throws ClassCastException.
            QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) flWrap.getBackground();
            // Color.parseColor throws IllegalArgumentException if the entry's color string is not
            // a valid color.
            drawable.setStrokeColors(ColorStateList.valueOf(Color.parseColor(menu.color)));
            float corner = DimensionUtils.dp(9);
            // Eight values give an x/y radius pair for each of the four corners, all 9dp here.
            drawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            QMUIViewHelper.setBackgroundKeepingPadding(flWrap, drawable);
            // Turning off radius bound adjustment keeps the fixed 9dp corners instead of rounding
            // to half the view height.
            drawable.setIsRadiusAdjustBounds(false);
            drawable.invalidateSelf();
            ivIcon.setImageResource(menu.icon);
            tvText.setText(menu.title);
            v.setOnClickListener(view -> onMenuItemClick(menu, view));
            // On the first build headImageView is still null until the last iteration, so only
            // that final call loads an image.
            loadHeadImage();
            menuLayout.addView(v);
        }
    }

    private void onNoticeClick(ChannelInfoResponse channelInfo, View view) {
        handleNoticeAction(channelInfo.getNoticetype(), channelInfo.getNoticecontent(), DrawableFactory.decodeString(""));
    }

    /**
     * Types match those created in initMenu. Type 3 repeats the upgraded check so the click action
     * agrees with the icon shown. Unknown types do nothing.
     */
    private void onMenuItemClick(AppIdProvider item, View view) {
        AccountManager login = BeautyDataCache.getAccount(this);
        switch (item.type) {
            case 1://权限设置
                Intent permissionActivity = new Intent(this, PermissionActivity.class);
                startActivity(permissionActivity);
                break;
            case 2://vip会员
                Intent vipActivity = new Intent(this, VipActivity.class);
                vipActivity.putExtra(SeekBarUtils.decodeString(""), 1);
                startActivity(vipActivity);
                break;
            case 3://联系客服
                if (!AppSettingsStore.upgraded) {
                    Intent customerServiceActivity = new Intent(this, CustomerServiceActivity.class);
                    customerServiceActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(customerServiceActivity);
                } else {
                    openCamera();
                }
                break;
            case 4://个人中心
                Intent userCenterActivity = new Intent(this, UserCenterActivity.class);
                startActivity(userCenterActivity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel's automatic paging started in initView.
        bannerView.stopLoop();
    }

    /**
     * Builds an implicit intent from a decoded action and category with CLEAR_TOP, so the activity
     * itself is left running rather than finished.
     */
    private void onBtnBackClick() {
        //返回键
        Intent home = new Intent(SeekBarUtils.decodeString(""));
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(DrawableFactory.decodeString(""));
        startActivity(home);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would finish this
        // activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBtnBackClick();
            return true;
        } else
            return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading the avatar on each resume picks up account changes made in other screens, such
        // as after logging in.
        loadHeadImage();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topLayout = findViewById(R.id.fl_top);
        // titleBar pads the top layout by the status-bar height so content is not drawn under it.
        ImmersionBar.with(this).titleBar(topLayout).init();
        menuLayout = findViewById(R.id.layout_menu);
        noticeText = findViewById(R.id.tv_tz);
        noticeLayout = findViewById(R.id.ll_tz);
        bannerView = findViewById(R.id.banner_view);
        btnDebug = findViewById(R.id.btn_debug);
        findViewById(R.id.btn_start).setOnClickListener(clickListener);
        findViewById(R.id.iv_close_tz).setOnClickListener(clickListener);
        findViewById(R.id.btn_debug).setOnClickListener(clickListener);
        //初始化消息公告
        ChannelInfoResponse channelInfo = BeautyDataCache.getChannelInfo(this);
        // The notice bar shows only when channel info exists and has non-empty text; otherwise it
        // is removed from layout.
        if (channelInfo != null && !TextUtils.isEmpty(channelInfo.getNoticetext())) {
            noticeLayout.setVisibility(View.VISIBLE);
            noticeLayout.setOnClickListener(v -> onNoticeClick(channelInfo, v));
            // A positive notice type means the notice has an action, so its text is underlined to
            // look clickable.
            if (channelInfo.getNoticetype() > 0) {
                noticeText.setText(DrawableFactory.underlineText(channelInfo.getNoticetext()));
            } else {
                noticeText.setText(channelInfo.getNoticetext());
            }
            // Marquee scrolling needs single-line text and the selected or focused state, which is
            // why all of these are set together.
            noticeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            noticeText.setSingleLine(true);
            noticeText.setSelected(true);
            noticeText.setFocusable(true);
            noticeText.setFocusableInTouchMode(true);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        //初始化菜单栏目
        initMenu();
        //初始化轮播图
        GetCarouselsResponse cache = BeautyDataCache.getCarousels(this);
        // Without cached carousels, items stays the empty list from its initializer and the banner
        // is created with no pages.
        if (cache != null && cache.getCarouses() != null) {
            items = cache.getCarouses();
        }
        bannerView
                .setAdapter(new BannerIndexAdapter(MainActivity.this, new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(GetCarouselsResponse.CarousesBean data) {
                        onCarouselClick(data);
                    }
                }))
                .create(items);
        // Pages advance every 5000 ms.
        bannerView.setInterval(5000);
        bannerView.startLoop();
        //隐藏debug按钮
        btnDebug.setVisibility(View.GONE);
        if (BuildFlags.isDebugBuild()) {
            // the returned list is not used
            getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Code 0 shows loading. Code 1 hides loading and shows an alert, skipped while finishing
     * because a dialog cannot attach to a closing window. Code 2 hides loading and opens the clone
     * launcher. Other codes are ignored, and mode is not used.
     */
    public void dispatchMessage(Message msg, int mode) {
        switch (msg.what) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                if (!isFinishing()) {
                    new AlertDialog.Builder(this)
                            .setTitle(DrawableFactory.decodeString(""))
                            .setMessage(SeekBarUtils.decodeString(""))
                            .setPositiveButton(DrawableFactory.decodeString(""), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                break;
            case 2:
                hideLoading();
                openDoubleOpen();
                break;
        }
    }

    /**
     * btn_debug is registered with this listener too, but it falls into default and does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_start:
                    onStartClick();
                    break;
                case R.id.iv_close_tz:
                    noticeLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
}
