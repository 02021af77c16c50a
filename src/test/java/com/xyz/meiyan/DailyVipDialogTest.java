package com.xyz.meiyan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BeautyDataCache;
import unnamed.SharedPrefsUtils;

/**
 * App.onActivityResumed puts the floating button on every activity, and lays the VIP reminder over
 * it once a day, for non-members only.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyVipDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The day is formatted with a hidden pattern, blank here, so "today" is always "": the test
     * stores another day as the last one the reminder was shown on.
     */
    private View resumeAfterAnEarlierDay(boolean earlierDay) {
        if (earlierDay) {
            SharedPrefsUtils.putString(context, "beauty_data_save", "vipexpiretime", "an earlier day");
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertNotNull(activity.getWindow().getDecorView().findViewWithTag("floatviewtag"));
        return activity.getWindow().getDecorView().findViewWithTag("VipDialogTag");
    }

    @Test
    public void showsOnceADayForANonMemberAndNotForAMember() {
        assertNull(resumeAfterAnEarlierDay(false));
        assertNotNull(resumeAfterAnEarlierDay(true));
        assertNull(resumeAfterAnEarlierDay(false));

        AccountManager account = new AccountManager();
        account.UserId = "u1";
        account.Token = "t1";
        BeautyDataCache.saveAccount(context, account);
        BeautyDataCache.saveOrderInfo(context, new Gson().fromJson("{viptype:1,mfday:3600}", OrderInfoResponse.class));
        assertNull(resumeAfterAnEarlierDay(true));
    }
}
