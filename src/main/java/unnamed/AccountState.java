package unnamed;

import android.content.Context;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in account's membership, from the cached account and the server's order info.
 * isLoggedIn() and isValid() both mean the membership is valid now.
 */
public class AccountState {

    private final Context context;

    public AccountState(Context context) {
        this.context = context;
    }

    /** -1 expired, 0 none, 1 to 4 the meal bought, 5 without end. */
    public int getVipState() {
        AccountManager account = BeautyDataCache.getAccount(context);
        OrderInfoResponse order = BeautyDataCache.getOrderInfo(context);
        if (account == null || !account.isAlive() || order == null || order.getViptype() == 0) {
            return 0;
        }
        if (order.getViptype() != 5 && order.getEndtime() <= System.currentTimeMillis()) {
            return -1;
        }
        return order.getViptype();
    }

    public int getState() {
        return getVipState();
    }

    public int getVipLevel() {
        return Math.max(getVipState(), 0);
    }

    public boolean isLoggedIn() {
        return getVipState() > 0;
    }

    public boolean isValid() {
        return isLoggedIn();
    }

    public String getExpiredText() {
        OrderInfoResponse order = BeautyDataCache.getOrderInfo(context);
        return order == null ? "" : DateFormat.getDateInstance().format(new Date(order.getEndtime()));
    }

    public String getVipTimeText() {
        return getExpiredText();
    }

    public List<OrderInfoResponse.PayinfoBean> getPayInfoList() {
        OrderInfoResponse order = BeautyDataCache.getOrderInfo(context);
        if (order == null || order.getPayinfo() == null) {
            return new ArrayList<>();
        }
        return order.getPayinfo();
    }

    public int getPayType() {
        OrderInfoResponse order = BeautyDataCache.getOrderInfo(context);
        return order == null ? 0 : order.getPaytype();
    }

    /**
     * The order submitter has cached the server's new order info, so the state above already reads
     * the new membership; today's membership reminder is marked done.
     */
    public void onPaySuccess() {
        BeautyDataCache.saveVipExpireTime(context);
    }

    /**
     * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
     * argument unchanged.
     */
    public static String decodeText(String text) {
        return text;
    }
}
