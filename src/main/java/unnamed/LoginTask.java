package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.LoginRequest;

import java.io.IOException;

/**
 * Signs in with the server: a WeChat or QQ uid, or a phone number with its SMS code. A phone
 * number without a code asks the server to send one (posts 4 once sent). Posts 0 while working,
 * 1 with the error code, 2 when the account is saved. A cancelled task posts nothing more.
 */
public class LoginTask extends Thread {

    public boolean cancelled = false;

    private final Context context;
    private final Handler handler;
    private final AccountManager account;

    public LoginTask(Activity activity, Handler handler, AccountManager account) {
        this.context = activity.getApplicationContext();
        this.handler = handler;
        this.account = account;
    }

    @Override
    public void run() {
        send(0, "");
        LoginRequest request = new LoginRequest();
        request.setUid(account.UserId);
        request.setLogintype(account.LoginType);
        request.setNickname(account.NickName);
        request.setHeadurl(account.HeadUrl);
        request.setMcode(account.Mcode);
        try {
            if (account.LoginType == 3 && account.Mcode.isEmpty()) {
                ApiClient.post("/sms/send", request, GetVerificationCodeResponse.class);
                send(4, "");
                return;
            }
            AccountManager signedIn = ApiClient.post("/user/login", request, AccountManager.class);
            if (!cancelled) {
                BeautyDataCache.saveAccount(context, signedIn);
            }
            send(2, "");
        } catch (ApiClient.ServerError e) {
            send(1, String.valueOf(e.state));
        } catch (IOException e) {
            send(1, "-1");
        }
    }

    private void send(int what, String obj) {
        if (!cancelled) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
