package com.xyz.meiyan.ui;

import static com.xyz.meiyan.ui.AccountTestSupport.signIn;
import static com.xyz.meiyan.ui.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xyz.superbeauty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import unnamed.AccountState;
import unnamed.BeautyDataCache;
import unnamed.PayHelper;
import unnamed.PayResultNotifier;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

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
    public void mealsAreTheServersPayInfoAndOneCanBeSelected() throws Exception {
        AccountTestSupport.loadOrderInfo(context, "");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        RecyclerView meals = activity.findViewById(R.id.rv_meal);
        assertEquals(3, meals.getChildCount());
        assertEquals("年卡会员", ((TextView) meals.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(meals.getChildAt(0).isSelected());

        meals.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(meals.getChildAt(0).isSelected());
        assertTrue(meals.getChildAt(2).isSelected());
    }

    @Test
    public void payingWhileLoggedOutStartsLogin() throws Exception {
        AccountTestSupport.loadOrderInfo(context, "");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        activity.findViewById(R.id.btn_open).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedAlipayLeavesTheAccountUnpaid() throws Exception {
        signIn(context, server, "13800000001");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        activity.findViewById(R.id.rb_zfb).performClick();
        activity.findViewById(R.id.btn_open).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(PayHelper.paid);
        assertFalse(new AccountState(context).isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paymentSubmitsTheOrderAndMakesTheAccountVip() throws Exception {
        signIn(context, server, "13800000002");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        activity.findViewById(R.id.btn_open).performClick();
        // No WeChat here; the test hands on WeChat's answer as WXPayEntryActivity does.
        PayResultNotifier.getInstance().onPayResult(true);
        waitFor(activity::isFinishing);
        assertTrue(PayHelper.paid);
        assertEquals(1, new AccountState(context).getVipState());
        assertTrue(BeautyDataCache.getOrderInfo(context).getMfday() > 0);
    }

    @Test
    public void backAsksToConfirm() throws Exception {
        AccountTestSupport.loadOrderInfo(context, "");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
