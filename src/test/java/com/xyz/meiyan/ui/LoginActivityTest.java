package com.xyz.meiyan.ui;

import static com.xyz.meiyan.ui.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import com.solrolor.lib.bean.AccountManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xyz.superbeauty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import unnamed.BeautyDataCache;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private AppServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8123);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-uid-1");
        profile.put("name", "Amy");
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, profile);
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, null);
        server.stop();
    }

    @Test
    public void refusedWithoutTheAgreementTicked() {
        activity.findViewById(R.id.btn_wx).performClick();
        assertFalse(UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.WEIXIN));
        activity.findViewById(R.id.tv_more_login).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatSignInSavesTheAccount() throws Exception {
        ((CheckBox) activity.findViewById(R.id.cb_read)).setChecked(true);
        activity.findViewById(R.id.btn_wx).performClick();
        waitFor(activity::isFinishing);
        assertEquals(4567, shadowOf(activity).getResultCode());
        AccountManager account = BeautyDataCache.getAccount(activity);
        assertEquals("wx-uid-1", account.UserId);
        assertEquals("Amy", account.NickName);
    }

    @Test
    public void phoneLoginCameBackSignedInFinishesLogin() {
        ((CheckBox) activity.findViewById(R.id.cb_read)).setChecked(true);
        activity.findViewById(R.id.tv_more_login).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MobileLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, 7620, null);
        assertTrue(activity.isFinishing());
        assertEquals(4567, shadowOf(activity).getResultCode());
    }
}
