package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.UserlogoutResponse;

public class LogoutThread extends Thread {

    public static final int MSG_LOADING = 0;
    public static final int MSG_ERROR = 1;
    public static final int MSG_SUCCESS = 2;

    public boolean suppressed = false;
    private Context context;
    private Handler handler;
    private AccountManager accountManager;

    public LogoutThread(Context context, Handler handler, AccountManager accountManager) {
        this.context = context;
        this.handler = handler;
        this.accountManager = accountManager;
    }

    @Override
    public void run() {
        sendMessage(MSG_LOADING, "");
        // 没有账号时直接报错
        AccountManager manager = accountManager;
        if(manager == null)
        {
            sendMessage(MSG_ERROR, MapKeys.getMessage(""));
            return;
        }

        // 请求注销
        UserlogoutResponse resp = ApiClient.logoutUser(manager);
        if (resp != null) {
            if (resp.getState() == 0) {
                sendMessage(MSG_SUCCESS, "");
            } else {
                sendMessage(MSG_ERROR, "" + resp.getState());
            }
        } else {
            sendMessage(MSG_ERROR, ResponseKeys.getMessage(""));
        }
    }

    public void sendMessage(int what, Object msg) {
        if(suppressed) {
            return;
        }
        if (handler != null) {
            Message message = new Message();
            message.what = what;
            message.obj = msg;
            handler.sendMessage(message);
        }
    }
}
