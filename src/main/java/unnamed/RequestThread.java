package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.LoginRequest;
import com.solrolor.lib.bean.UserlogoutResponse;

import java.io.IOException;

/**
 * Asks the server whether the account may go on: a valid membership, or with code -2 a free use
 * left. Posts 0 while asking, then 2 to go on or 1 with the reason.
 */
public class RequestThread extends Thread {

    private final Context context;
    private final Handler handler;
    private final int code;

    public RequestThread(Activity activity, Handler handler, int code) {
        this.context = activity.getApplicationContext();
        this.handler = handler;
        this.code = code;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(0);
        AccountManager account = BeautyDataCache.getAccount(context);
        LoginRequest request = new LoginRequest();
        if (account != null) {
            request.setUid(account.UserId);
            request.setToken(account.Token);
        }
        request.setCode(code);
        try {
            ApiClient.post("/user/check", request, UserlogoutResponse.class);
            handler.sendEmptyMessage(2);
        } catch (ApiClient.ServerError e) {
            handler.obtainMessage(1, String.valueOf(e.state)).sendToTarget();
        } catch (IOException e) {
            handler.obtainMessage(1, e.getMessage()).sendToTarget();
        }
    }

    /**
     * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
     * argument unchanged.
     */
    public static String decodeText(String text) {
        return text;
    }
}
