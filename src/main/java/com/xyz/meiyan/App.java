/*
 * Application object that keeps itself as a static singleton and, at startup, fills screen
 * metrics, storage, analytics, crash reporting and device info. On every resumed activity it
 * attaches a tagged floating view to the window if none is there. For a signed-out user whose
 * cached VIP expiry has changed, it also shows a non-cancelable VIP dialog. loadPackageConfig
 * copies flags from the cached order info into static settings and records a package's launcher
 * activity, which onActivityResumed reads to decide when to bring the floating view forward.
 */
package com.xyz.meiyan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garreza.common.SharedPreferencesUtils;
import com.bun.miitmdid.core.JLibrary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.solrolor.lib.bean.OrderInfoResponse;

import unnamed.AccountState;
import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.AppIdProvider;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.BuildFlags;
import unnamed.DeviceInfo;
import unnamed.DimenUtil;
import unnamed.FaceunityManager;
import unnamed.FloatView;
import unnamed.MmkvConfig;
import unnamed.PlaceClassNames;
import unnamed.VipDialog;

public class App extends AppContextHolder {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * Copies the display metrics into DimenUtil's static fields and derives the dp screen size
     * through DimenUtil.pxToDp, so later code can read them without a Context.
     */
    private void initDisplayMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DimenUtil.density = dm.density;
        DimenUtil.densityDpi = dm.densityDpi;
        DimenUtil.widthPixels = dm.widthPixels;
        DimenUtil.heightPixels = dm.heightPixels;

        DimenUtil.screenWidthDp = DimenUtil.pxToDp(this.getApplicationContext(), dm.widthPixels);
        DimenUtil.screenHeightDp = DimenUtil.pxToDp(this.getApplicationContext(), dm.heightPixels);
    }

    /**
     * Runs before onCreate, so the hotfix switch is already off when Bugly.init runs there; a
     * failing native entry is only printed and startup continues.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // 关闭 Bugly 热修复
        Beta.enableHotfix = false;

        if (BuildFlags.isNativeEnabled()) {
            try {
                JLibrary.InitEntry(base);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so getInstance() already returns this object while the
        // superclass's startup code runs.
        instance = this;
        super.onCreate();

        // Metrics are filled only outside debug mode and then only for TV or lite mode; both
        // branches do the same, and other modes leave DimenUtil untouched.
        if (!getHolder().isDebugMode()) {
            if (getHolder().isTvMode()) {
                initDisplayMetrics();
            } else if (getHolder().isLiteMode()) {
                initDisplayMetrics();
            }
        }

        if (MmkvConfig.isEnabled()) {
            MMKV.initialize(this);
        }

        boolean isFirstUse = SharedPreferencesUtils.IsFirstUse(this);

        // Lite mode skips Umeng entirely; otherwise a false first-use check runs only preInit, a
        // true one runs the full init with device type 1 and no push secret.
        if (!getHolder().isLiteMode()) {
            if (!isFirstUse) {
                UMConfigure.preInit(this, "", "");
            } else {
                UMConfigure.init(this, "", ""
                        , 1, null);
            }

            // Umeng页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(false);
        }

        // init Core
        if (isFirstUse) {
            // On first use Bugly starts with debug output off and DeviceInfo gets a full init;
            // later launches load only basic device info and do not start Bugly here.
            Bugly.init(getApplicationContext(), AppIdProvider.getAppId(""), false);
            DeviceInfo.init(getHolder().getContext());
        } else {
            DeviceInfo.initBasicInfo(getHolder().getContext());
        }
        FaceunityManager.getInstance().setAuthKey(BeautyDataCache.getMessageContent());
    }


    /**
     * Two separate try blocks keep the VIP check running even if attaching the floating view
     * throws; exceptions are only printed, so no activity's resume is interrupted.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            Window window = activity.getWindow();
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View v = decorView.findViewWithTag("floatviewtag");
            if (v == null) {
                FloatView floatView = new FloatView();
                floatView.attach(getHolder().getContext(), activity);
            } else {
                // Only the launcher activity brings an existing overlay forward; if
                // launcherActivity was never set, endsWith(null) throws and the catch absorbs it.
                if (activity.getClass().getName().endsWith(AppSettingsStore.launcherActivity)) {
                    v.bringToFront();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AccountState accountState = new AccountState(getHolder().getContext());
            if (!accountState.isLoggedIn()) {
                // The new expiry is saved before the dialog is built, so it is stored even if
                // showing the dialog fails.
                if (BeautyDataCache.isVipExpireDateChanged(getHolder().getContext())) {
                    BeautyDataCache.saveVipExpireTime(getHolder().getContext());

                    Window window = activity.getWindow();
                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    View v = decorView.findViewWithTag("VipDialogTag");
                    if (v == null) {
                        VipDialog dialog = new VipDialog(getHolder().getContext(), activity);

                        dialog.setCancelable(false);
                        dialog.show(-13);
                    } else {
                        v.bringToFront();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * beautyEnabled is reset first, so a null order or any exception leaves beauty off, while the
     * other flags keep their old values when order is null. isbeauty and isfix enable only at
     * exactly 1, but isone and supermode at any nonzero value: isfix 2 and isone 2 give
     * enabledFlag1 false and enabledFlag2 true.
     */
    @Override
    public void loadPackageConfig(String packageName) {

        try {
            AppSettingsStore.beautyEnabled = false;

            // 获取设置
            OrderInfoResponse order = BeautyDataCache.getOrderInfo(getContext());
            if (order != null) {
                if (order.getIsbeauty() == 1) {
                    AppSettingsStore.beautyEnabled = true;
                }
                if (order.getIsfix() == 1) {
                    PlaceClassNames.enabledFlag1 = true;
                } else {
                    PlaceClassNames.enabledFlag1 = false;
                }
                AppSettingsStore.surfaceType = order.getSufacetype();

                if (order.getIsone() == 0) {
                    PlaceClassNames.enabledFlag2 = false;
                } else {
                    PlaceClassNames.enabledFlag2 = true;
                }
                if (order.getSupermode() == 0) {
                    AppConfig.superModeEnabled = false;
                } else {
                    AppConfig.superModeEnabled = true;
                }
            }
        } catch (Exception e) {
            AppSettingsStore.beautyEnabled = false;
            e.printStackTrace();
        }

        // get launcher class
        try {
            PackageManager packageManager = getPackageManager();
            // getLaunchIntentForPackage returns null for a package with no launcher activity; the
            // resulting exception is caught and launcherActivity keeps its previous value.
            ComponentName componentName = packageManager.getLaunchIntentForPackage(packageName).getComponent();
            AppSettingsStore.launcherActivity = componentName.getClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
