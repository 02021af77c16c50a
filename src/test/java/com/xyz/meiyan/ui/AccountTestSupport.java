package com.xyz.meiyan.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.LoginRequest;
import com.solrolor.lib.bean.OrderInfoRequest;
import com.solrolor.lib.bean.OrderInfoResponse;

import java.util.function.BooleanSupplier;

import server.AppServer;
import unnamed.ApiClient;
import unnamed.BeautyDataCache;

/** Setup for the account screens' tests: a phone account and the order info, through the app's client. */
class AccountTestSupport {

    static AccountManager signIn(Context context, AppServer server, String phone) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUid(phone);
        request.setLogintype(3);
        request.setMcode("");
        ApiClient.post("/sms/send", request, GetVerificationCodeResponse.class);
        request.setMcode(server.lastCode(phone));
        AccountManager account = ApiClient.post("/user/login", request, AccountManager.class);
        BeautyDataCache.saveAccount(context, account);
        loadOrderInfo(context, account.Token);
        return account;
    }

    static void loadOrderInfo(Context context, String token) throws Exception {
        OrderInfoRequest request = new OrderInfoRequest();
        request.setToken(token);
        BeautyDataCache.saveOrderInfo(context, ApiClient.post("/config/order", request, OrderInfoResponse.class));
    }

    /** Idles the main looper until the condition holds (worker threads post to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
