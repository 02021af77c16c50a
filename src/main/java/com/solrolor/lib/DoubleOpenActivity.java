/*
 * Starts a chosen package through AppLaunchManager and ActivityManagerClient, preparing its APK
 * first when needed. onCreate fills the banner and calls reloadTarget. That leads to
 * initTargetPackage, which picks the target (the current app, or the package named by the
 * LAUNCH_KEY extra), and then to launchTarget. launchTarget copies order-info settings into
 * AppSettingsStore and either starts the target at once or calls installAndLaunch on a worker
 * thread. That path may instead install a cached APK or open an ArmDownloadDialog, whose result
 * reaches installFromPath through installHandler. The static package names are shared by all of
 * these steps, and every view change is posted to mainHandler so that worker threads can request
 * it.
 */
package com.solrolor.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.superluo.textbannerlibrary.TextBannerView;
import com.solrolor.lib.bean.GetSplashADRequest;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.superbeauty.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ActivityManagerClient;
import unnamed.AppLaunchManager;
import unnamed.AppSettingsStore;
import unnamed.ApkPathResolver;
import unnamed.ArmDownloadDialog;
import unnamed.BeautyDataCache;
import unnamed.BuildFlags;
import unnamed.CurrentAppStore;
import unnamed.ErrorMessageProvider;
import unnamed.ExtraKeyProvider;
import unnamed.FileCopier;
import unnamed.FinishButtonText;
import unnamed.HashUtils;
import unnamed.PackageParserHelper;
import unnamed.ParcelableItem;
import unnamed.ResourceStrings;
import unnamed.ServiceConnectionHolder2;
import unnamed.SignatureChecker;
import unnamed.ToastHelper;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class DoubleOpenActivity extends Activity {

    /**
     * Set by initTargetPackage from CurrentAppStore; tryInstallCachedApk accepts a cached APK only
     * if its parsed package name equals this value.
     */
    public static String selfPackageName = "";
    /** The extra that names the app to open. */
    public static final String LAUNCH_KEY = ExtraKeyProvider.get("");

    /**
     * The package being opened; it defaults to selfPackageName and is replaced by a non-empty
     * LAUNCH_KEY extra.
     */
    public static String targetPackageName = "";
    final String placeholder = "";
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from
     * worker threads run on the main thread.
     */
    final Handler mainHandler = new Handler();
    /**
     * Holds the download dialog once it is shown, so that onDestroy can cancel its download.
     */
    ArmDownloadDialog installer;
    TextBannerView bannerView;
    TextView skipTextView;
    TextView mainTextView;
    /**
     * Filled by launchTarget from getTargetVersionCode; 0 means the package is not installed or
     * the lookup failed.
     */
    int targetVersionCode = 0;

    /**
     * Reads the ApplicationInfo through the given context but loads the label with
     * AppContextHolder's package manager; any exception or an empty label yields "".
     */
    public static String getAppLabel(Context context, String packagename) {
        String label = "";
        try {

            ApplicationInfo info = context.getPackageManager().getPackageInfo(packagename, 0).applicationInfo;
            label = info.loadLabel(AppContextHolder.getContext().getPackageManager()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (label.isEmpty()) {
            label = "";
        }
        return label;
    }

    /**
     * Returns the installed package's sourceDir, or "" when the lookup throws, for example when
     * the package is not installed.
     */
    public static String getApkPath(Context context, String packagename) {
        String path = "";
        try {
            path = context.getPackageManager().getPackageInfo(packagename, 0).applicationInfo.sourceDir;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    private boolean pendingFlag = false;
    private boolean finishedFlag = false;
    /**
     * A message with what == 1 carries an APK path in obj; other message codes are ignored.
     */
    private Handler installHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                installFromPath(msg.obj.toString());
            }
        }
    };

    /**
     * Returns 0 only when both SignatureChecker results match and no order-info rule forces a
     * change; otherwise it returns 1 if the host result is true and 2 if it is false. The
     * order-info rules are useser == 1, a positive minver above targetVersionCode, or a positive
     * maxver at or below it. For example, with minver 100 and targetVersionCode 90 the change is
     * forced, so equal results still return 1 or 2 depending on the host result. With maxver 200,
     * a version of 200 is also forced because the test is >=.
     */
    private int checkInstallState(String apkpath) {
        boolean hostIs64Bit = SignatureChecker.isHostSigned();
        boolean targetIs64Bit = SignatureChecker.isTargetSigned(apkpath);

        boolean useserfalg = false;
        {
            OrderInfoResponse response = BeautyDataCache.getOrderInfo(this);
            if (response != null) {
                int useser = response.getUseser();
                int minver = response.getMinver();
                int maxver = response.getMaxver();
                {
                    if (useser == 1) {
                        useserfalg = true;
                    }
                    if (minver > 0) {
                        if (targetVersionCode < minver) {
                            useserfalg = true;
                        }
                    }
                    if (maxver > 0) {
                        if (targetVersionCode >= maxver) {
                            useserfalg = true;
                        }
                    }
                }
            }
        }

        if (hostIs64Bit == targetIs64Bit && !useserfalg) {
            return 0;
        }

        if (hostIs64Bit) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The same comparison as checkInstallState, without the order-info rules, so only a mismatch
     * between the two results gives a nonzero answer.
     */
    private int checkLaunchState(String apkpath) {
        boolean hostIs64Bit = SignatureChecker.isHostSigned();
        boolean targetIs64Bit = SignatureChecker.isTargetSigned(apkpath);

        if (hostIs64Bit == targetIs64Bit) {
            return 0;
        }

        if (hostIs64Bit) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Installs the cached APK for the given arm type and returns true only when that file exists
     * and is non-empty, parses, names selfPackageName and passes the order-info checks. For
     * example, an mVersionCode of 150 with maxver 150 is rejected because the test is >=. A
     * Throwable raised after parsing is printed, and the file is still installed.
     */
    private boolean tryInstallCachedApk(String pkg, int armType) {
        // Check for a cached APK file first.
        String cachedPath = ApkPathResolver.resolvePath(this, pkg, armType);
        File candidate = new File(cachedPath);
        if (!candidate.exists() || candidate.length() <= 0) {
            return false;
        }
        try {
            PackageParser.Package parsed = null;
            try {
                // A parse failure is caught here, which leaves parsed null so the check below
                // returns false.
                parsed = PackageParserHelper.parsePackage(candidate);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            if (parsed == null || parsed.packageName == null ||
                    !parsed.packageName.equals(DoubleOpenActivity.selfPackageName)) {
                return false;
            }
            OrderInfoResponse response = BeautyDataCache.getOrderInfo(this);
            if (response != null) {
                int minver = response.getMinver();
                if (minver > 0 && parsed.mVersionCode < minver) {
                    return false;
                }
                int maxver = response.getMaxver();
                if (maxver > 0 && parsed.mVersionCode >= maxver) {
                    return false;
                }
                int useser = response.getUseser();
                if (useser == 1) {
                    return false;
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        installFromPath(cachedPath);
        return true;
    }

    private void reloadTarget() {
        initTargetPackage();
    }

    /**
     * selfPackageName is re-read on every call, so a reload after an activity result picks up a
     * changed current app.
     */
    private void initTargetPackage() {
        selfPackageName = CurrentAppStore.getCurrentApp(this);
        targetPackageName = selfPackageName;
        String requestedPackage = getIntent().getStringExtra(LAUNCH_KEY);
        if (!TextUtils.isEmpty(requestedPackage)) {
            targetPackageName = requestedPackage;
        }
        launchTarget();
    }

    /**
     * armtype is copied only when it is 1 or 2; skipoat 0 sets skipOat to false and any other
     * value sets it to true.
     */
    private void launchTarget() {
        try {
            OrderInfoResponse response = BeautyDataCache.getOrderInfo(this);
            if (response != null) {
                int armtype = response.getArmtype();
                if (armtype == 1 || armtype == 2) {
                    AppSettingsStore.armType = response.getArmtype();
                }
                int skipoat = response.getSkipoat();
                if (skipoat == 0) {
                    AppSettingsStore.skipOat = false;
                } else {
                    AppSettingsStore.skipOat = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        skipTextView = (TextView) findViewById(R.id.txtBiantai);
        skipTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }

        });
        mainTextView = (TextView) findViewById(R.id.txtMain);

        // Read before the lookup because the reinstall test below compares it with item.position.
        targetVersionCode = getTargetVersionCode();
        ParcelableItem item = AppLaunchManager.getInstance().findItem(targetPackageName);
        // With no item, the target goes through installAndLaunch as a first attempt. For the own
        // package, it is reinstalled when checkLaunchState on item.label is nonzero, or when 0 <
        // item.position < the installed version and checkInstallState returns 0. For example, an
        // installed version of 120 with position 110 is reinstalled.
        if (item == null) {
            installAndLaunch(false);
            return;
        } else if ((targetPackageName.equals(selfPackageName) && checkLaunchState(item.label) != 0)
                || (targetPackageName.equals(selfPackageName) && targetVersionCode > 0 && item.position > 0 &&
                item.position < targetVersionCode && checkInstallState(getApkPath(this, targetPackageName)) == 0)) {
            installAndLaunch(true);
            return;
        }
        // A target that needs no preparation is started directly, and the activity then finishes
        // through finishDelayed.
        Intent appIntent = getPackageManager().getLaunchIntentForPackage(targetPackageName);
        if (appIntent != null) {
            ActivityManagerClient.getInstance().startActivity(appIntent, 0);
            finishDelayed();
        } else {
            showError(ResourceStrings.get(""));
        }
    }

    /**
     * The worker thread only posts back to the main thread, so BuildFlags is enabled and finish()
     * runs there.
     */
    private void finishDelayed() {
        final String threadName = ResourceStrings.get("");
        Thread t = new Thread(threadName) {
            @Override
            public void run() {

                try {

                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (!BuildFlags.isEnabled()) {
                                BuildFlags.enable();
                            }
                            finish();
                        }

                    });
                } catch (Exception ex) {
                }
            }
        };
        t.start();
    }

    /**
     * Runs on a worker thread. For the own package, a nonzero checkInstallState hands off to the
     * main thread, which tries the cached APK for that arm type and otherwise shows the download
     * dialog, and validate is skipped. A negative validate result is shown as an error only when
     * isFailed is false; a retry goes on to launch anyway.
     */
    private void installAndLaunch(final boolean isFailed) {
        final String threadName = ResourceStrings.get("");
        Thread t = new Thread(threadName) {
            @Override
            public void run() {

                try {
                    String apkpath = getApkPath(DoubleOpenActivity.this, targetPackageName);

                    if (targetPackageName.equals(selfPackageName)) {
                        int state = checkInstallState(apkpath);
                        if (state == 1) {
                            mainHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (!tryInstallCachedApk(targetPackageName, 1)) {
                                        installer = new ArmDownloadDialog(DoubleOpenActivity.this, installHandler, targetPackageName, 1);
                                        installer.show(-13);
                                    }
                                }

                            });
                            return;
                        } else if (state == 2) {
                            mainHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (!tryInstallCachedApk(targetPackageName, 2)) {
                                        installer = new ArmDownloadDialog(DoubleOpenActivity.this, installHandler, targetPackageName, 2);
                                        installer.show(-13);
                                    }
                                }

                            });
                            return;
                        }
                    }
                    if (!isFailed) {
                        // showLoading ignores its argument, so only the animated banner appears.
                        showLoading("");
                    } else {
                        showStatus(ServiceConnectionHolder2.decodeText(""));
                    }

                    int ret = AppLaunchManager.getInstance().validate(apkpath, 2);
                    if (ret < 0 && !isFailed) {
                        showError(ServiceConnectionHolder2.decodeText(""));
                        return;
                    }
                    // Copies the APK into the cache slot chosen by the target result (1 if true, 2
                    // if false), where tryInstallCachedApk looks for it.
                    if (targetPackageName.equals(selfPackageName)) {

                        boolean targetIs64Bit = SignatureChecker.isTargetSigned(apkpath);
                        String sourceMd5 = HashUtils.fileDigest(new File(apkpath));
                        String cachedPath = ApkPathResolver.resolvePath(DoubleOpenActivity.this, targetPackageName, targetIs64Bit ? 1 : 2);
                        File cachedFile = new File(cachedPath);
                        // mkdirs creates the path and its parents as directories, and the delete
                        // below removes the last one again, so the parent directories exist for
                        // the copy.
                        cachedFile.mkdirs();
                        if (cachedFile.exists()) {
                            cachedFile.delete();
                        }

                        FileCopier.copy(apkpath, cachedPath);
                        String copyMd5 = HashUtils.fileDigest(cachedFile);

                        // A copy whose digest differs from the source is deleted, so it never sits
                        // in the cache slot.
                        if (!sourceMd5.equals(copyMd5)) {
                            cachedFile.delete();
                        }
                    }

                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            Intent appIntent = getPackageManager().getLaunchIntentForPackage(targetPackageName);
                            if (appIntent != null) {//如果返回值为null，则代表该应用不存在，需正确处理这种情况
                                ActivityManagerClient.getInstance().startActivity(appIntent, 0);
                                finish();
                            } else {
                                showError(FinishButtonText.get(""));
                            }
                        }

                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                    showError(ServiceConnectionHolder2.decodeText(""));
                }
            }

        };
        t.start();
    }

    /**
     * Used for a downloaded or cached APK: it validates the file off the main thread and, if the
     * result is not negative, starts the target's launch intent on the main thread and finishes.
     */
    private void installFromPath(final String apkpath) {
        String threadName = ExtraKeyProvider.get("");
        Thread t = new Thread(threadName) {
            @Override
            public void run() {
                try {
                    showLoading("");
                    int ret = AppLaunchManager.getInstance().validate(apkpath, 2);
                    if (ret < 0) {
                        showError(GetSplashADRequest.decodeString(""));
                        return;
                    }
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            Intent appIntent = getPackageManager().getLaunchIntentForPackage(targetPackageName);
                            if (appIntent != null) {//如果返回值为null，则代表该应用不存在，需正确处理这种情况
                                ActivityManagerClient.getInstance().startActivity(appIntent, 0);
                                finish();
                            } else {
                                showError(ToastHelper.unscramble(""));
                            }
                        }

                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showError(ErrorMessageProvider.get(""));
                }
            }
        };
        t.start();
    }

    /**
     * The argument is unused; the method shows and animates the banner and hides both text views.
     */
    private void showLoading(String s) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                bannerView.setVisibility(View.VISIBLE);
                bannerView.startViewAnimator();
                skipTextView.setVisibility(View.GONE);
                mainTextView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Shows the skip text and hides the main text, leaving the banner as it is.
     */
    private void showBannerOnly() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                skipTextView.setVisibility(View.VISIBLE);
                mainTextView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Stops and hides the banner, hides the skip text and shows s in the main text; showStatus
     * below behaves identically.
     */
    private void showError(String s) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                bannerView.stopViewAnimator();
                bannerView.setVisibility(View.GONE);
                skipTextView.setVisibility(View.GONE);
                mainTextView.setVisibility(View.VISIBLE);
                mainTextView.setText(s);
            }

        });
    }

    private void showStatus(String s) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                bannerView.stopViewAnimator();
                bannerView.setVisibility(View.GONE);
                skipTextView.setVisibility(View.GONE);
                mainTextView.setVisibility(View.VISIBLE);
                mainTextView.setText(s);
            }

        });
    }

    /**
     * Request 9999 re-reads the target package, while 1111 only relaunches the current target. Any
     * other request reloads only when resultCode is 1000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9999) {
            reloadTarget();
            return;
        } else if (requestCode == 1111) {
            launchTarget();
            return;
        }
        switch (resultCode) {
            case 1000: {
                reloadTarget();
            }
            break;
        }
    }

    /**
     * The banner is given its five strings before reloadTarget, because the launch path may show
     * and animate it right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_open);

        TextView txtAppName = (TextView) findViewById(R.id.txtAppName);
        txtAppName.setText(getString(R.string.app_name));
        bannerView = (TextBannerView) findViewById(R.id.txtBannerView);
        List<String> data = new ArrayList<>();
        data.add(ExtraKeyProvider.get(""));
        data.add(ResourceStrings.get(""));
        data.add(ExtraKeyProvider.get(""));
        data.add(ResourceStrings.get(""));
        data.add(ExtraKeyProvider.get(""));
        bannerView.setDatas(data);

        reloadTarget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any download the dialog started when the activity is destroyed.
        if (installer != null) {
            installer.cancelDownload();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The banner animation is stopped whenever the activity leaves the screen.
        bannerView.stopViewAnimator();
    }

    /**
     * Returns 0 when the lookup fails. That disables the installed-version test in launchTarget,
     * and in checkInstallState any positive minver then forces a change.
     */
    public int getTargetVersionCode() {
        try {
            return getPackageManager().getPackageInfo(targetPackageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
