package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAdLoader implements SplashADListener {
    private static final int FETCH_TIMEOUT = 5000;
    private static final String EMPTY_STRING = "";

    private final Activity activity;
    private final String adPosId;
    private final ViewGroup container;
    private final Handler handler;

    private AdListener listener;
    private long startTime;
    private SplashAD splashAd;
    private String pendingId;

    public SplashAdLoader(Activity activity, ViewGroup container, String adPosId) {
        this.activity = activity;
        this.container = container;
        this.adPosId = adPosId;
        this.handler = new Handler();
    }

    private void notifyClicked() {
        listener.onAdClicked();
    }

    private void notifyDismissed() {
        listener.onAdDismissed();
    }

    private void notifyLoaded() {
        listener.onAdShown();
    }

    private void notifyNoAd() {
        listener.onAdDismissed();
    }

    @Override
    public void onADClicked() {
        handler.post(this::notifyClicked);
    }

    @Override
    public void onADDismissed() {
        handler.post(this::notifyDismissed);
    }

    @Override
    public void onADExposure() {
        // No action needed
    }

    @Override
    public void onADLoaded(long expireTime) {
        if (AdConfig.downloadConfirmEnabled) {
            splashAd.setDownloadConfirmListener(AdConfig.downloadConfirmListener);
        }
        handler.post(this::notifyLoaded);
    }

    @Override
    public void onADPresent() {
        // Splash presented, no action needed
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Countdown tick, no action needed
    }

    @Override
    public void onNoAD(AdError error) {
        String.format(ExtraKeys.decode(""), error.getErrorCode(), error.getErrorMsg());
        handler.post(this::notifyNoAd);
    }

    protected LoadAdParams buildLoadParams(String extraData) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(ExtraKeys.decode(""), extraData);

        LoadAdParams loadParams = new LoadAdParams();
        loadParams.setDevExtra(extraParams);
        return loadParams;
    }

    protected SplashAD createSplashAd(Activity activity, String posId,
                                       SplashADListener listener, Integer timeout, String backupInfo) {
        SplashAD ad;
        if (!TextUtils.isEmpty(backupInfo)) {
            ad = new SplashAD(activity, posId, listener, timeout != null ? timeout.intValue() : 0, backupInfo);
        } else {
            ad = new SplashAD(activity, posId, listener, timeout != null ? timeout.intValue() : 0);
        }
        ad.setLoadAdParams(buildLoadParams(StringDecoder.xorDecode("")));
        return ad;
    }

    public void show(AdListener callback) {
        this.listener = callback;
        this.startTime = System.currentTimeMillis();
        this.splashAd = createSplashAd(activity, adPosId, this, FETCH_TIMEOUT, EMPTY_STRING);
        this.splashAd.showFullScreenAd(container);
    }
}
