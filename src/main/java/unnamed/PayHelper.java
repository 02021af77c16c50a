package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * Starts a payment for a meal through WeChat or Alipay and tells the callback how it ended. The
 * transaction id made here is the one the order is saved under on the server.
 */
public class PayHelper {

    /** The meal type of the payment last started; the order saved on the server is for it. */
    public static int payType;

    public static boolean paid = false;

    /**
     * WeChat answers through WXPayEntryActivity and PayResultNotifier, so that answer is awaited
     * even when WeChat did not take the request (which then fails at once).
     */
    public static void startWxPay(Activity activity, int type, PayCallback callback) {
        start(type);
        final String transactionId = newTransactionId();
        PayResultNotifier.getInstance().setListener(success -> {
            PayResultNotifier.getInstance().setListener(null);
            finish(success, transactionId, callback);
        });
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig2.WX_APP_ID);
        api.registerApp(AppConfig2.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = AppConfig2.WX_APP_ID;
        req.nonceStr = transactionId;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (!api.sendReq(req)) {
            callback.onFailure();
        }
    }

    /** Alipay's answer is read with the app's result parser (ParamHolder); 9000 is a payment made. */
    public static void startAlipay(Activity activity, int type, PayCallback callback) {
        start(type);
        final String transactionId = newTransactionId();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ParamHolder result = new ParamHolder(new PayTask(activity).payV2(transactionId, true));
            boolean success = "9000".equals(result.getFirst());
            main.post(() -> finish(success, transactionId, callback));
        }).start();
    }

    private static void start(int type) {
        payType = type;
        paid = false;
    }

    private static void finish(boolean success, String transactionId, PayCallback callback) {
        paid = success;
        if (success) {
            callback.onSuccess(transactionId);
        } else {
            callback.onFailure();
        }
    }

    private static String newTransactionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
