package unnamed;

import android.content.Context;
import android.os.Handler;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.LoginRequest;
import com.solrolor.lib.bean.OrderInfoRequest;
import com.solrolor.lib.bean.OrderInfoResponse;

import java.io.IOException;

/**
 * Refreshes the signed-in account and, when asked, its membership (the server's order info for
 * it) into BeautyDataCache, then posts 2.
 */
public class AccountRefreshThread extends Thread {

    private final Context context;
    private final Handler handler;
    private final boolean refreshAccount;
    private final boolean refreshVip;
    private final int source;

    public AccountRefreshThread(Context context, Handler handler, boolean refreshAccount, boolean refreshVip, int source) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.refreshAccount = refreshAccount;
        this.refreshVip = refreshVip;
        this.source = source;
    }

    @Override
    public void run() {
        AccountManager account = BeautyDataCache.getAccount(context);
        if (account == null || !account.isAlive()) {
            return;
        }
        try {
            if (refreshAccount) {
                LoginRequest request = new LoginRequest();
                request.setUid(account.UserId);
                request.setToken(account.Token);
                BeautyDataCache.saveAccount(context, ApiClient.post("/user/refresh", request, AccountManager.class));
            }
            if (refreshVip) {
                OrderInfoRequest request = new OrderInfoRequest();
                request.setPackagename(DeviceInfo.packageName);
                request.setToken(account.Token);
                BeautyDataCache.saveOrderInfo(context, ApiClient.post("/config/order", request, OrderInfoResponse.class));
            }
            handler.obtainMessage(2, source, 0).sendToTarget();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
