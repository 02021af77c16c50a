package com.xyz.meiyan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garreza.common.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.superbeauty.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BeautyDataCache;

/** The two home screens, opened the way Routes opens them, with the server's config cached. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @Before
    public void cacheConfig() {
        BeautyDataCache.saveChannelInfo(context, gson.fromJson("{noticetext:'Notice'}", ChannelInfoResponse.class));
        BeautyDataCache.saveCarousels(context, gson.fromJson("{carouses:[{type:2,content:'/page',imgurl:'/img.png'}]}", GetCarouselsResponse.class));
        cacheOrder("{isFree:1}");
    }

    private void cacheOrder(String json) {
        BeautyDataCache.saveOrderInfo(context, gson.fromJson(json, OrderInfoResponse.class));
    }

    private void signIn() {
        AccountManager account = new AccountManager();
        account.UserId = "u1";
        account.Token = "t1";
        BeautyDataCache.saveAccount(context, account);
    }

    /**
     * The menu colours are hidden values, blank here: Color.parseColor("") throws in initMenu, so
     * onCreate ends there, after the notice bar and the buttons and before the menu and carousel.
     */
    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    private String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noticeShowsAndClosesOnBothScreensAndTheBlankMenuColourStopsTheMenu() {
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, NewMainActivity.class}) {
            Activity activity = open(screen);
            View notice = activity.findViewById(R.id.ll_tz);
            assertEquals(View.VISIBLE, notice.getVisibility());
            assertEquals("Notice", ((TextView) activity.findViewById(R.id.tv_tz)).getText().toString());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_menu)).getChildCount());
            activity.findViewById(R.id.iv_close_tz).performClick();
            assertEquals(View.GONE, notice.getVisibility());
        }
    }

    @Test
    public void newHomeScreenWithNoOrderInfoCachedGetsToItsMenu() {
        BeautyDataCache.writeCache(context, null, "orderResult");
        Activity activity = open(NewMainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tz).getVisibility());
    }

    @Test
    public void startSendsALoggedOutUserToLogin() {
        Activity activity = open(MainActivity.class);
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void startForAMemberStoresTheRunningFlagAndOpensTheSecondCopy() {
        signIn();
        cacheOrder("{viptype:1,mfday:3600}");
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, NewMainActivity.class}) {
            SharedPreferencesUtils.SetRunning(context, false);
            Activity activity = open(screen);
            activity.findViewById(R.id.btn_start).performClick();
            assertTrue(SharedPreferencesUtils.IsRunning(context));
            assertEquals(DoubleOpenActivity.class.getName(), nextScreen(activity));
        }
    }

    @Test
    public void startForANonMemberWithoutAFreeUseOpensVip() {
        signIn();
        Activity activity = open(NewMainActivity.class);
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(VipActivity.class.getName(), nextScreen(activity));
    }
}
