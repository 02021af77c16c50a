package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.GetSplashADResponse;
import com.solrolor.lib.bean.OrderInfoRequest;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.UpgradeResponse;

import java.io.IOException;

/**
 * Loads the server's config at start into BeautyDataCache: order info, channel info, carousels,
 * splash-ad config, authority data and, when asked, upgrade info. Posts 0 while loading, then 1 on
 * failure or 2 on success to the handler, if there is one.
 */
public class SplashLoader {

    private final Context context;
    private final Handler handler;
    private final boolean checkUpgrade;

    public SplashLoader(Activity activity, Handler handler, boolean checkUpgrade) {
        this.context = activity.getApplicationContext();
        this.handler = handler;
        this.checkUpgrade = checkUpgrade;
    }

    public void prepare() {
        send(0);
    }

    public void start() {
        new Thread(this::load).start();
    }

    private void load() {
        try {
            OrderInfoRequest request = new OrderInfoRequest();
            request.setPackagename(DeviceInfo.packageName);
            request.setVercode(DeviceInfo.versionCode);
            AccountManager account = BeautyDataCache.getAccount(context);
            if (account != null) {
                request.setToken(account.Token);
            }
            OrderInfoResponse order = ApiClient.post("/config/order", request, OrderInfoResponse.class);
            if (order != null) {
                BeautyDataCache.saveOrderInfo(context, order);
            }
            BeautyDataCache.saveChannelInfo(context, ApiClient.post("/config/channel", request, ChannelInfoResponse.class));
            BeautyDataCache.saveCarousels(context, ApiClient.post("/config/carousels", request, GetCarouselsResponse.class));
            BeautyDataCache.saveSplashAd(context, ApiClient.post("/config/splashad", request, GetSplashADResponse.class));
            BeautyDataCache.saveAuthorityData(context, ApiClient.post("/config/authority", request, GetAuthorityDataResponse.class));
            BeautyDataCache.saveCheckInfoTime(context);
            if (checkUpgrade) {
                UpgradeResponse upgrade = ApiClient.post("/config/upgrade", request, UpgradeResponse.class);
                BeautyDataCache.saveUpgrade(context, upgrade);
                BeautyDataCache.saveIsUpgrade(context, upgrade.getIsupgrade() == 1);
                BeautyDataCache.saveCheckUpgradeTime(context);
            }
            send(2);
        } catch (IOException e) {
            e.printStackTrace();
            send(1);
        }
    }

    private void send(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
