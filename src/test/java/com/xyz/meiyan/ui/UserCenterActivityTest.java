package com.xyz.meiyan.ui;

import static com.xyz.meiyan.ui.AccountTestSupport.signIn;
import static com.xyz.meiyan.ui.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.SaveOrderRequest;
import com.xyz.superbeauty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Date;

import server.AppServer;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8123);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePhoneAndTheVipExpiryRefreshedFromTheServer() throws Exception {
        AccountManager account = signIn(context, server, "13800000003");
        SaveOrderRequest order = new SaveOrderRequest();
        order.setUid(account.UserId);
        order.setToken(account.Token);
        order.setType(2);
        order.setTransactionid("tx-user-centre");
        ApiClient.post("/order/save", order, OrderInfoResponse.class);

        UserCenterActivity activity = Robolectric.setupActivity(UserCenterActivity.class);
        assertEquals("13800000003", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        TextView expiry = activity.findViewById(R.id.tv_viptime);
        waitFor(() -> expiry.getVisibility() == View.VISIBLE);
        String in90Days = DateFormat.getDateInstance().format(new Date(System.currentTimeMillis() + 90 * 86400000L));
        assertEquals(in90Days, expiry.getText().toString());
    }
}
