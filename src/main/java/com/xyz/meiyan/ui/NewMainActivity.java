/*
 * Builds the home screen: a dismissible scrolling notice, a tile menu, an auto-scrolling carousel
 * and fixed buttons, with the notice, tiles and carousel filled from BeautyDataCache when the view
 * is created. Clicks from the notice, carousel, tiles and buttons lead into a few routers.
 * routeBannerAction maps a type and content key to a screen. checkVipAndOpen chooses between
 * login, the VIP screen, a background RequestThread or the double-open flow. RequestThread answers
 * through two weakly held handlers whose messages reach dispatchMessage, which toggles the loading
 * indicator and either shows a dialog or continues to openDoubleOpen; onResume refreshes the
 * avatar and onDestroy stops the carousel loop started in initView.
 */
package com.xyz.meiyan.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.selectapp.SelectAppActivity;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.meiyan.banner.BannerIndexAdapter;
import com.xyz.meiyan.widget.GridLayout;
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
import unnamed.DensityUtil;
import unnamed.DrawableFactory;
import unnamed.GuideHelper;
import unnamed.ImageLoader;
import unnamed.IntentHelper;
import unnamed.OnBannerClickListener;
import unnamed.OptionsDialog;
import unnamed.RequestThread;
import unnamed.StringRes;

public class NewMainActivity extends BaseActivity {

    private FrameLayout topLayout;
    /**
     * Notice strip: tzLayout is the whole row, hidden when there is no notice text or when the
     * close icon is tapped, and tzText holds the scrolling text.
     */
    private TextView tzText;
    private LinearLayout tzLayout;

    /**
     * Message codes that dispatchMessage switches on (0 shows loading, 1 hides it and shows a
     * dialog), and also the tag each ActivityHandler is built with.
     */
    private static final int VALUE_ONE = 1;
    private static final int VALUE_ZERO = 0;
    /**
     * Tile definitions appended by initMenu; their order here is the order the tiles are added to
     * menuLayout.
     */
    private List<AppIdProvider> menuItems = new ArrayList<>();
    private GridLayout menuLayout;

    /**
     * Starts as an empty list, so the banner is created with no pages rather than null when
     * nothing is cached.
     */
    private List<GetCarouselsResponse.CarousesBean> carousels = new ArrayList<>();
    private ImageView userImage;
    private BannerViewPager<GetCarouselsResponse.CarousesBean, BannerIndexAdapter.ViewHolder> bannerView;

    /**
     * Shared by the four fixed controls wired in initView. The start button goes through the same
     * VIP gate as one carousel key, and closing the notice only hides the row until initView runs
     * again.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_start) {
                checkVipAndOpen();
                return;
            } else if (id == R.id.iv_close_tz) {
                tzLayout.setVisibility(View.GONE);
            } else if (id == R.id.btn_newbie) {
                Intent intent = new Intent(self, NewbieActivity.class);
                self.startActivity(intent);
                return;
            } else if (id == R.id.btn_permission) {
                startActivity(new Intent(self, PermissionActivity.class));
            }
        }
    };


    /**
     * Acts only on msg.what. 0 shows loading. 1 hides it and, unless the activity is finishing,
     * shows a one-button dialog that just dismisses itself. 2 hides it and continues to
     * openDoubleOpen. Other codes do nothing. The isFinishing check avoids showing a dialog on a
     * window that is going away.
     */
    public void dispatchMessage(Message msg, int argument) {
        switch (msg.what) {
            case VALUE_ZERO:
                showLoading();
                break;
            case VALUE_ONE:
                hideLoading();
                if (!isFinishing()) {
                    new AlertDialog.Builder(NewMainActivity.this)
                            .setTitle(IntentHelper.decode(""))
                            .setMessage(StringRes.decode(""))
                            .setPositiveButton(IntentHelper.decode(""), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case 2:
                hideLoading();
                openDoubleOpen();
                break;
        }
    }


    /**
     * dialogHandler is given to the RequestThread started by startAuthCheck, and resultHandler to
     * the one started by checkVipAndOpen; both forward to dispatchMessage.
     */
    Handler dialogHandler = new ActivityHandler(this, VALUE_ONE);
    Handler resultHandler = new ActivityHandler(this, VALUE_ZERO);

    // 通过弱引用持有 Activity，把消息转交给 dispatchMessage
    private static class ActivityHandler extends Handler {
        private final WeakReference<NewMainActivity> activityRef;
        /**
         * Tag fixed at construction and passed through as the second argument of dispatchMessage.
         */
        private int index;

        public ActivityHandler(NewMainActivity activity, int arg) {
            activityRef = new WeakReference<>(activity);
            index = arg;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, the reference is null and the message is
            // dropped; an activity that is destroyed but not yet collected still receives it.
            NewMainActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg, index);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_newmain;
    }


    /**
     * Carousel items use the same routing as the notice, with the banner's own title passed along
     * for web pages.
     */
    private void openCarousel(GetCarouselsResponse.CarousesBean banner) {
        routeBannerAction(banner.getType(), banner.getContent(), banner.getTitle());
    }


    /**
     * If AccountState already reports logged in, goes straight to openDoubleOpen; otherwise starts
     * a RequestThread that answers on dialogHandler, so the outcome arrives later in
     * dispatchMessage.
     */
    private void startAuthCheck() {
        AccountState accountState = new AccountState(NewMainActivity.this);
        if (accountState.isLoggedIn()) {
            openDoubleOpen();
        } else {
            new RequestThread(NewMainActivity.this, dialogHandler, 0xFFFFFFFF).start();
        }
    }

    /**
     * Used by the camera tile and by one carousel key; it always sets one boolean extra to true.
     */
    private void openCamera() {
        Intent intent = new Intent(NewMainActivity.this, CameraActivity.class);
        intent.putExtra(IntentHelper.decode(""), true);
        startActivity(intent);
    }


    /**
     * Shows OptionsDialog instead of launching only when all three tests hold: neither ignore flag
     * is set and AppLaunchManager has no entry under DoubleOpenActivity.LAUNCH_KEY. Setting either
     * flag or registering that entry makes later calls open DoubleOpenActivity directly.
     */
    private void openDoubleOpen() {
        if (!AppSettingsStore.isTuiIgnored(NewMainActivity.this)
                && !AppSettingsStore.isKwIgnored(NewMainActivity.this)
                && AppLaunchManager.getInstance().find(DoubleOpenActivity.LAUNCH_KEY) == null) {
            OptionsDialog optionsDialog = new OptionsDialog(NewMainActivity.this, true);
            optionsDialog.show(-13);
            return;
        }
        Intent intent = new Intent(NewMainActivity.this, DoubleOpenActivity.class);
        startActivity(intent);
    }


    /**
     * Type 1 treats content as an in-app key, compared against the decoded keys in order; the
     * first match wins, and an unmatched key opens nothing. Type 2 treats content and title as the
     * page data for WebViewActivity. Any other type is ignored. For example, type 2 always starts
     * WebViewActivity whatever the content, while type 1 with an unknown key just returns.
     */
    private void routeBannerAction(int bannerType, String content, String title) {
        if (bannerType == 1) {
            if (IntentHelper.decode("").equals(content)) {
                Intent intent = new Intent(NewMainActivity.this, PermissionActivity.class);
                startActivity(intent);
            } else if (StringRes.decode("").equals(content)) {
                Intent intent = new Intent(NewMainActivity.this, NewbieActivity.class);
                startActivity(intent);
            } else if (IntentHelper.decode("").equals(content)) {
                Intent intent = new Intent(NewMainActivity.this, VipActivity.class);
                startActivity(intent);
            } else if (StringRes.decode("").equals(content)) {
                openCamera();
            } else if (IntentHelper.decode("").equals(content)) {
                checkVipAndOpen();
            }
            return;
        }

        if (bannerType == 2) {
            Intent intent = new Intent(NewMainActivity.this, WebViewActivity.class);
            intent.putExtra(StringRes.decode(""), title);
            intent.putExtra(IntentHelper.decode(""), content);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Does nothing until initMenu has assigned userImage. The remote avatar loads only when the
     * cached account is alive and has a non-empty HeadUrl; otherwise the default drawable is set,
     * so a sign-out shows on the next call.
     */
    private void loadHeadImage() {
        if (userImage != null ) {
            AccountManager currentAccount = BeautyDataCache.getAccount(this);
            boolean signedIn = (currentAccount != null && currentAccount.isAlive());
            boolean headUrlExists = (currentAccount != null && !TextUtils.isEmpty(currentAccount.HeadUrl));
            if (signedIn && headUrlExists) {
                ImageLoader.load(NewMainActivity.this, userImage,
                        currentAccount.HeadUrl,
                        VALUE_ZERO,
                        R.drawable.ic_symrtx_2,
                        2);
            } else {
                userImage.setImageResource(R.drawable.ic_symrtx_2);
            }
        }
    }


    /**
     * Gate for the main start action. An account that is not alive goes to LoginActivity. With
     * cached order info and AccountState logged in, it calls StartRunning unless the state is 2,
     * then opens the double-open flow. With order info, not logged in and getIsFree() equal to 0,
     * it starts a RequestThread that answers on resultHandler. Otherwise the channel and price
     * checks below pick startAuthCheck or VipActivity.
     */
    private void checkVipAndOpen() {
        AccountManager currentAccount = BeautyDataCache.getAccount(this);
        boolean currentLivenessState = (currentAccount != null && currentAccount.isAlive());


        if (!currentLivenessState) {
            Intent intent = new Intent(NewMainActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }


        OrderInfoResponse orderInfoResponse = BeautyDataCache.getOrderInfo(this);
        AccountState accountState = new AccountState(NewMainActivity.this);

        if (orderInfoResponse != null) {
            if (accountState.isLoggedIn()) {
                if (accountState.getState() != 2) {
                    SharedPreferencesUtils.StartRunning(this);
                }
                openDoubleOpen();
                return;
            }


            if (orderInfoResponse.getIsFree() == 0) {
                new RequestThread(NewMainActivity.this, resultHandler, 0xFFFFFFFE).start();
                return;
            }
        }


        ChannelInfoResponse channelInfo = BeautyDataCache.getChannelInfo(this);
        boolean memoChannel = false;
        if (channelInfo != null) {
            if (channelInfo.getMemotype() == 2) {
                memoChannel = true;
            }
        }


        // Example: an alive account, order info with isFree 1 and pricetype 2, channel memotype 2,
        // not logged in. The free check is skipped, this test passes and startAuthCheck runs. With
        // pricetype 1 it falls through to VipActivity, and it does the same when no order info is
        // cached.
        if (channelInfo != null
                && orderInfoResponse != null
                && (orderInfoResponse.getPricetype() == 0
                || orderInfoResponse.getPricetype() == 2)
                && memoChannel) {
            startAuthCheck();
            return;
        }


        Intent intent = new Intent(NewMainActivity.this, VipActivity.class);
        startActivity(intent);
    }


    /**
     * Also wires the avatar click. Cached order info is read once, and tile 3 is added only when
     * getIsapphd() is non-zero. Example: with isapphd 0 the grid gets tiles 1, 2 and 4, and with
     * it set it gets 1, 2, 3 and 4. The free badge goes only on the tile at index 0, which is
     * always type 1.
     */
    private void initMenu() {
        userImage = findViewById(R.id.iv_topuserimg);
        userImage.setOnClickListener((v) -> onUserImageClick(v));

        menuLayout.removeAllViews();

        menuItems.add(new AppIdProvider(1, R.drawable.ic_yybs, StringRes.decode(""), IntentHelper.decode("")));
        menuItems.add(new AppIdProvider(2, R.drawable.ic_wzbs, StringRes.decode(""), IntentHelper.decode("")));

        OrderInfoResponse orderInfo = BeautyDataCache.getOrderInfo(self);
        if (orderInfo != null && orderInfo.getIsapphd() != 0) {
            menuItems.add(new AppIdProvider(3, R.drawable.ic_qhyy, StringRes.decode(""), IntentHelper.decode("")));
        }
        menuItems.add(new AppIdProvider(4, R.drawable.ic_tsxg, StringRes.decode(""), IntentHelper.decode("")));


        for (int i = 0; i < menuItems.size(); i++) {
            AppIdProvider item = menuItems.get(i);
            // Inflated with no parent, so layout parameters on the root of menu_item are not
            // applied and addView falls back to the parent's defaults.
            View menuItemView = LayoutInflater.from(this).inflate(R.layout.menu_item, null);
            QMUIRoundFrameLayout button = menuItemView.findViewById(R.id.fl_wrap);
            ImageView icon = menuItemView.findViewById(R.id.iv_icon);
            TextView label = menuItemView.findViewById(R.id.tv_text);
            ImageView mianfei = menuItemView.findViewById(R.id.iv_mianfei);
            if (i == 0)
                mianfei.setVisibility(View.VISIBLE);
            else
                mianfei.setVisibility(View.GONE);

            // Relies on fl_wrap's background being a QMUIRoundButtonDrawable, or this cast throws.
            // parseColor throws IllegalArgumentException if item.color is not a valid color
            // string.
            QMUIRoundButtonDrawable shape = (QMUIRoundButtonDrawable) button.getBackground();

            shape.setBgData(ColorStateList.valueOf(Color.parseColor(item.color)));
            // The same 9 dp radius fills all eight entries, one x and one y radius for each of the
            // four corners.
            float r = DensityUtil.toPx(9);
            shape.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
            QMUIViewHelper.setBackgroundKeepingPadding(button, shape);
            // Turns off QMUI's bounds-based radius so the fixed radii above are kept, then
            // invalidates so the new color and shape are drawn.
            shape.setIsRadiusAdjustBounds(false);
            shape.invalidateSelf();
            icon.setImageResource(item.icon);
            label.setText(item.title);
            menuLayout.addView(menuItemView);

            // item is a fresh local on each pass, so each tile's listener reports its own
            // definition.
            menuItemView.setOnClickListener((v) -> {
                onMenuItemClick(item, v);
            });
            loadHeadImage();
        }
    }


    // 点击通知栏时按通知类型跳转
    private void onNoticeClick(ChannelInfoResponse notice, View view) {
        // The notice's type also decides in initView whether its text is underlined.
        routeBannerAction(notice.getNoticetype(), notice.getNoticecontent(), IntentHelper.decode(""));
    }


    /**
     * Signed in means a cached account that reports alive. Otherwise the login screen gets an int
     * extra of 2, unlike the plain login intent from checkVipAndOpen.
     */
    private void onUserImageClick(View view) {
        AccountManager currentAccount = BeautyDataCache.getAccount(this);
        boolean signedIn = (currentAccount != null && currentAccount.isAlive());
        if (signedIn) {
            Intent intent = new Intent(NewMainActivity.this, UserCenterActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(NewMainActivity.this, LoginActivity.class);
            intent.putExtra(StringRes.decode(""), 2);
            startActivity(intent);
        }
    }


    /**
     * Tiles 1 and 2 name their target activity by a decoded class name resolved at run time. If
     * the class cannot be loaded or started, the exception is printed and nothing opens. Types
     * outside 1 to 4 do nothing.
     */
    private void onMenuItemClick(AppIdProvider item, View view) {
        AccountManager currentAccount = BeautyDataCache.getAccount(this);

        if (item.type == 1) {
            try {
                Class<?> cls = Class.forName(StringRes.decode(""));
                startActivity(new Intent(NewMainActivity.this, cls));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.type == 2) {
            try {
                Class<?> cls = Class.forName(IntentHelper.decode(""));
                startActivity(new Intent(NewMainActivity.this, cls));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.type == 3) {
            startActivity(new Intent(NewMainActivity.this, SelectAppActivity.class));
        } else if (item.type == 4) {
            openCamera();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll started in initView so the banner stops scheduling page changes.
        bannerView.stopLoop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. Instead of the default behavior, which would finish this activity, it
        // starts an intent built from a decoded action and category with CLEAR_TOP, so this screen
        // stays in place. Other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(StringRes.decode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(IntentHelper.decode(""));
                startActivity(intent);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics library can track the time spent on
        // this screen.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads the avatar on every return, so signing in or out on another screen shows here.
        loadHeadImage();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        topLayout = findViewById(R.id.fl_top);
        // Adjusts the top layout so its content is not covered by the status bar.
        ImmersionBar.with(this)
                .titleBar(topLayout)
                .init();


        menuLayout = findViewById(R.id.layout_menu);
        tzText = findViewById(R.id.tv_tz);
        tzLayout = findViewById(R.id.ll_tz);
        bannerView = findViewById(R.id.banner_view);
        findViewById(R.id.btn_start).setOnClickListener(clickListener);
        findViewById(R.id.iv_close_tz).setOnClickListener(clickListener);
        findViewById(R.id.btn_newbie).setOnClickListener(clickListener);
        findViewById(R.id.btn_permission).setOnClickListener(clickListener);

        ChannelInfoResponse noticeInfo = BeautyDataCache.getChannelInfo(this);
        // The notice row shows only when channel info has non-empty notice text; its click goes
        // through onNoticeClick to routeBannerAction.
        if (noticeInfo == null || TextUtils.isEmpty(noticeInfo.getNoticetext())) {
            tzLayout.setVisibility(View.GONE);
        } else {
            tzLayout.setVisibility(View.VISIBLE);
            tzLayout.setOnClickListener((v) -> {
                onNoticeClick(noticeInfo, v);
            });

            // Types above zero get underlined text, and type 0 is shown plain.
            if (noticeInfo.getNoticetype() > 0) {
                tzText.setText(DrawableFactory.underlineText(noticeInfo.getNoticetext()));
            } else {
                tzText.setText(noticeInfo.getNoticetext());
            }

            // A marquee only scrolls on a single-line TextView that is selected or focused, hence
            // the calls that follow.
            tzText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tzText.setSingleLine(true);
            tzText.setSelected(true);
            tzText.setFocusable(true);
            tzText.setFocusableInTouchMode(true);
        }


        // Runs after menuLayout is found, because initMenu clears and fills it.
        initMenu();


        // The carousel uses cached data only; if the cache or its list is null, the empty default
        // list is kept.
        GetCarouselsResponse cache = BeautyDataCache.getCarousels(NewMainActivity.this);
        if (cache != null && cache.getCarouses() != null) {
            carousels = cache.getCarouses();
        }

        bannerView.setAdapter(new BannerIndexAdapter(this, new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(GetCarouselsResponse.CarousesBean item) {
                        openCarousel(item);
                    }
                })
        ).create(carousels);
        // Five-second page interval; the loop is stopped in onDestroy.
        bannerView.setInterval(5000);
        bannerView.startLoop();


        // The guide is shown only when IsFirstUse returns false.
        if (!SharedPreferencesUtils.IsFirstUse(NewMainActivity.this)) {
            GuideHelper.showGuide(this, this);
        }
    }


}
