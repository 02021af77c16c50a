package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.SaveOrderRequest;

import java.io.IOException;

/**
 * Saves a paid order on the server, for the meal that PayHelper last started paying. The server
 * answers with the account's new order info, which is cached before the callback runs on the
 * main thread.
 */
public class OrderSubmitter {

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static Thread submit(Context context, String uid, String token, String transactionId, Callback callback) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        return new Thread(() -> {
            SaveOrderRequest request = new SaveOrderRequest();
            request.setUid(uid);
            request.setToken(token);
            request.setTransactionid(transactionId);
            request.setType(PayHelper.payType);
            request.setPackagename(DeviceInfo.packageName);
            try {
                OrderInfoResponse order = ApiClient.post("/order/save", request, OrderInfoResponse.class);
                BeautyDataCache.saveOrderInfo(appContext, order);
                main.post(callback::onSuccess);
            } catch (IOException e) {
                e.printStackTrace();
                main.post(callback::onFailure);
            }
        });
    }
}
