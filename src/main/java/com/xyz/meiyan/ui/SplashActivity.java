/*
 * Runs the app's entry sequence. initView lays out the splash and guide views, then calls
 * initSdks, after a privacy consent dialog when one is required. initSdks may first fetch a device
 * ID asynchronously, resuming through onIdLoaded. startMainFlow then either hands over to
 * DoubleOpenActivity or starts a SplashLoader wired to mainHandler. Loader messages reach
 * dispatchMessage, which retries failures, checks cached order info and holds the splash for at
 * least two seconds before showGuideOrAd. checkAdType, reached directly or from the guide's enter
 * button, picks a splash ad or jumpToNext; canJump and needResume together gate that jump.
 */
package com.xyz.meiyan.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.garreza.common.SharedPreferencesUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.solrolor.lib.DoubleOpenActivity;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.meiyan.banner.BannerSplashAdapter;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringCipher;
import unnamed.UserAuthState;
import unnamed.AdIds;
import unnamed.AdListener;
import unnamed.AdShowHelper;
import unnamed.AdTypeChecker;
import unnamed.AppContextHolder;
import unnamed.AppInfo;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.BuildFlags;
import unnamed.ClientKeyDecoderA;
import unnamed.CurrentAppStore;
import unnamed.CustomerServiceType;
import unnamed.DeviceInfo;
import unnamed.DimenUtil;
import unnamed.IdFetcher;
import unnamed.PermissionRequester;
import unnamed.PrivacyCallback;
import unnamed.PrivacyDialog;
import unnamed.Routes;
import unnamed.SdkInitializer;
import unnamed.SplashAdLoader;
import unnamed.SplashLoader;
import unnamed.ToastHelper;

/**
 * Splash / entry activity: privacy consent, SDK init, optional double-open redirect,
 * guide pages and splash ads, then routes to the main screen.
 */
public class SplashActivity extends BaseActivity implements IdFetcher.Callback {

    /**
     * Replaced on each retry in dispatchMessage; the isRunning path in startMainFlow builds one
     * with a null handler instead of mainHandler.
     */
    private SplashLoader splashLoader = null;

    private BannerViewPager<Integer, BannerSplashAdapter.ViewHolder> bannerView;
    private QMUIAlphaButton enterButton;
    private FrameLayout guideLayout;
    /**
     * The three guide-page drawables given to the banner on first launch; filled once when the
     * class loads.
     */
    static List<Integer> guideImages = new ArrayList<>();

    static {
        guideImages.add(R.drawable.ydt1);
        guideImages.add(R.drawable.ydt2);
        guideImages.add(R.drawable.ydt3);
    }

    /**
     * Set when startMainFlow begins; dispatchMessage measures the two-second minimum splash time
     * from it.
     */
    private long startTime = 0l;
    /**
     * Ends up true only when the stored running flag is set and the current app equals
     * DoubleOpenActivity.selfPackageName; it selects the redirect path in startMainFlow.
     */
    private boolean isRunning = false;
    private boolean isWaiting = false;
    /**
     * Read once in initView; makes showGuideOrAd show the guide pages instead of running the ad
     * check.
     */
    private boolean isFirstSplash = false;
    /**
     * Set only when leaving is allowed: the user is logged in, ads are off, no ad type applies, or
     * an ad was dismissed.
     */
    private boolean canJump = false;

    /**
     * Set when an ad is clicked, not when it is shown; after that, onPause and onStop defer the
     * jump until onResume.
     */
    private boolean adShown = false;
    private boolean needResume = false;

    private FrameLayout splashContainer;

    /**
     * Built with the no-arg constructor, so it posts to the looper of the thread that creates the
     * activity; onIdLoaded uses it to run startMainFlow there.
     */
    final Handler uiHandler = new Handler();

    /**
     * Every message it receives leads to showGuideOrAd; it waits out whatever is left of the
     * two-second minimum.
     */
    private final DelayHandler delayHandler = new DelayHandler(this);

    /**
     * Requests CustomerServiceType.REQUIRED_PERMISSIONS; onPermissionResult moves on to initSdks
     * without reading the granted value.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        permissionRequester = new PermissionRequester(this);
                permissionRequester.request(CustomerServiceType.REQUIRED_PERMISSIONS)
                        .subscribe(this::onPermissionResult);
    }

    private void showExitDialog() {

        // The dialog's only button finishes the activity; dispatchMessage shows it when no order
        // info is cached.
        new AlertDialog.Builder(this)
                .setTitle(StringCipher.decode(""))
                .setMessage(ClientKeyDecoderA.decodeString(""))
                .setPositiveButton(StringCipher.decode(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .create().show();

    }

    /**
     * Runs once the minimum splash time has passed. First launches get the guide pager, whose
     * enter button later calls checkAdType; other launches go straight to the ad check.
     */
    private void showGuideOrAd() {


        if (isFirstSplash) {
            findViewById(R.id.fl_ydt).setVisibility(View.VISIBLE);
            findViewById(R.id.splash_image).setVisibility(View.GONE);
        } else {
            checkAdType();
        }

    }

    /**
     * canJump means the splash is done, and needResume holds the jump while the user is away after
     * clicking an ad; onResume retries. Before leaving it records the flag through
     * StartFirstSplash, then finishes so Back does not return here.
     */
    private void jumpToNext() {

        if (canJump && !needResume) {
            SharedPreferencesUtils.StartFirstSplash(this);
            startActivity(new Intent(this, Routes.mainActivity()));
            finish();
        }
    }

    private void goToDoubleOpen() {

        startActivity(new Intent(this, DoubleOpenActivity.class));
        finish();
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        initSdks();
    }

    PermissionRequester permissionRequester;



    /**
     * Checks run in order. Logged-in users and disabled ads go straight to jumpToNext. Otherwise
     * the type from AdTypeChecker is also stored in AppSettingsStore.adType: 0 shows the first ad,
     * 2 the second, and any other value, such as 1, jumps at once.
     */
    private void checkAdType() {

        UserAuthState account = new UserAuthState(this);
        if (account.isLoggedIn()) {
            canJump = true;
            jumpToNext();

            return;
        }


        if (!AppSettingsStore.adEnabled) {
            canJump = true;
            jumpToNext();
            return;
        }

        int adType = new AdTypeChecker(this, AdIds.CHECK_AD_POS_ID).getAdType();
        AppSettingsStore.adType = adType;
        if (adType == 0) {  //第一次开屏广告
            showFirstAd();
        } else if (adType == 2) { //第二次开屏广告
            showSecondAd();
        } else { //不显示开屏广告
            canJump = true;
            jumpToNext();
        }
    }


    /**
     * Counts loader restarts after failure messages; after three restarts, a fourth failure
     * finishes the activity.
     */
    int retryCount = 0;

    private final MainHandler mainHandler = new MainHandler(this);

    /**
     * Follows the same listener rules as showFirstAd, but loads through SplashAdLoader with the
     * second ad position. Showing hides the splash image and guide; dismissal is the only way
     * forward.
     */
    private void showSecondAd() {
        findViewById(R.id.ll_ad).setVisibility(View.VISIBLE);
        new SplashAdLoader(this, splashContainer, AdIds.SECOND_AD_POS_ID).show(new AdListener() {
            @Override
            public void onAdShown() {
                findViewById(R.id.splash_image).setVisibility(View.GONE);
                findViewById(R.id.fl_ydt).setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                adShown = true;
            }

            @Override
            public void onAdDismissed() {
                canJump = true;
                jumpToNext();
            }
        });
    }

    private void showFirstAd() {
        findViewById(R.id.ll_ad).setVisibility(View.VISIBLE);
        new AdShowHelper(this, AdIds.FIRST_AD_POS_ID, true).show(this, splashContainer, new AdListener() {
            @Override
            public void onAdShown() {
                findViewById(R.id.splash_image).setVisibility(View.GONE);
                findViewById(R.id.fl_ydt).setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                adShown = true;
            }

            @Override
            public void onAdDismissed() {
                canJump = true;
                jumpToNext();
            }
        });
    }

    /**
     * If an ad was clicked and opened another screen, a later dismissal must not navigate while
     * the user is away.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (adShown) {
            needResume = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Clearing needResume first lets jumpToNext pass that gate; the call still does nothing until
     * canJump is set.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (needResume) {
            needResume = false;
            jumpToNext();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adShown) {
            needResume = true;
        }

    }

    @Override
    public void onIdLoaded(@NonNull String imei) {
        if (!imei.isEmpty()) {

            SharedPreferencesUtils.setParam(this,ToastHelper.unscramble(""), imei);
            DeviceInfo.imei = imei;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                startMainFlow();
            }
        });


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirstSplash = SharedPreferencesUtils.IsFirstSplash(this);

        com.gyf.immersionbar.ImmersionBar.hideStatusBar(getWindow());
        bannerView = findViewById(R.id.banner_view);
        guideLayout = findViewById(R.id.fl_ydt);
        enterButton = findViewById(R.id.btn_enter);
        splashContainer = findViewById(R.id.splash_container);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEnterClick();
            }
        });


        // Both branches show the splash image and hide the guide. Only the first launch also
        // builds the three-page guide banner, with no looping and no autoplay; showGuideOrAd
        // reveals it later.
        if (isFirstSplash) {
            findViewById(R.id.fl_ydt).setVisibility(View.GONE);
            findViewById(R.id.splash_image).setVisibility(View.VISIBLE);
            bannerView.setAdapter(new BannerSplashAdapter())
                    .setIndicatorSliderWidth(DimenUtil.dpToPx(this, 4.0F), DimenUtil.dpToPx(this, 14.0F))
                    .setIndicatorMargin(0, 0, 0, DimenUtil.dpToPx(this, 100.0F))
                    .setAutoPlay(false)
                    .setCanLoop(false)
                    .create(guideImages);
        } else {
            findViewById(R.id.fl_ydt).setVisibility(View.GONE);
            findViewById(R.id.splash_image).setVisibility(View.VISIBLE);
        }


        // The consent dialog appears when IsFirstUse returns false. Agreeing starts the SDKs plus
        // analytics and crash reporting; rejecting closes the activity.
        if (!SharedPreferencesUtils.IsFirstUse(this)) {
            PrivacyDialog.show(this, new PrivacyCallback() {
                @Override
                public void onAgree() {
                    initSdks();
                    UMConfigure.init(getApplication(), "", "", UMConfigure.DEVICE_TYPE_PHONE, null);
                    Bugly.init(getApplicationContext(), AppInfo.getAppId(""), false);
                }

                @Override
                public void onReject() {
                    finish();
                }
            });
        } else {
            initSdks();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * When the build requires the permission check and no device ID is in memory or in
     * preferences, it fetches one and returns; onIdLoaded continues the flow. A value found only
     * in preferences lets the flow go on without being assigned to DeviceInfo.imei here.
     */
    public void initSdks() {
        SdkInitializer.init(this);
        GDTAdSdk.init(this, AdIds.GDT_APP_ID);
        GlobalSetting.setAgreePrivacyStrategy(false);
        if (BuildFlags.requiresPermissionCheck()) {
            String imei = DeviceInfo.imei;

            if (imei == null || imei.isEmpty()) {
                String mImei = SharedPreferencesUtils.getParam(this, ToastHelper.unscramble(""), "").toString();
                if (mImei.isEmpty()) {
                    new IdFetcher(this).fetch(this);
                    return;
                }
            }
        }


        startMainFlow();
    }

    /**
     * On the redirect path, a loader starts with no handler and the activity hands over to
     * DoubleOpenActivity. Otherwise the loader gets mainHandler and is prepared, then started, so
     * its messages arrive in dispatchMessage.
     */
    public void startMainFlow() {
        DeviceInfo.init(AppContextHolder.getInstance().getContext());
        startTime = System.currentTimeMillis();
        isRunning = SharedPreferencesUtils.IsRunning(this);

        if (!CurrentAppStore.getCurrentApp(this).equals(DoubleOpenActivity.selfPackageName)) {
            isRunning = false;
        }

        if (isRunning) {
            splashLoader = new SplashLoader(this, null, true);
            splashLoader.start();

            goToDoubleOpen();
            return;
        } else {
            splashLoader = new SplashLoader(this, mainHandler, true);
            splashLoader.prepare();
            splashLoader.start();
        }
    }

    public void dispatchMessage(Message msg) {
        switch (msg.what) {

            case 0:
                isWaiting = false;
                break;

            // A restart reuses mainHandler but skips prepare(), unlike the first start.
            case 1:
                isWaiting = false;
                if (retryCount < 3) {
                    retryCount += 1;
                    splashLoader = new SplashLoader(this, mainHandler, true);
                    splashLoader.start();
                } else {
                    finish();
                }
                break;
            // Without cached order info, the flow stops at the exit dialog and goes no further.
            case 2:
                if (BeautyDataCache.getOrderInfo(this) == null) {
                    showExitDialog();
                    return;
                }
                isWaiting = true;


                // Keeps the splash up for at least 2000 ms after startMainFlow. For example,
                // starting at 10000 and arriving at 10600 gives diff 1400, so delayHandler calls
                // showGuideOrAd 1.4 s later; arriving at 12500 gives -500, so it runs at once.
                if (!isRunning) {
                    long endTime = System.currentTimeMillis();
                    long diff = startTime + 2000 - endTime;
                    if (diff > 0) {
                        delayHandler.sendEmptyMessageDelayed(0, diff);
                    } else {
                        showGuideOrAd();
                    }
                }
                break;
        }
    }

    public void onEnterClick() {
        checkAdType();
    }

    /**
     * The weak reference lets the activity be collected while loader messages are pending; a
     * message arriving after that is dropped.
     */
    private static class MainHandler extends Handler {

        private final WeakReference<SplashActivity> activityRef;

        public MainHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }

    /**
     * Ignores msg.what: any message, including the 0 sent from dispatchMessage, calls
     * showGuideOrAd while the activity is alive.
     */
    private static class DelayHandler extends Handler {

        private final WeakReference<SplashActivity> activityRef;

        public DelayHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.showGuideOrAd();
            }
        }
    }
}
