package com.xyz.meiyan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garreza.common.SharedPreferencesUtils;
import com.xyz.superbeauty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;
import unnamed.DeviceInfo;
import unnamed.Routes;
import unnamed.ToastHelper;

/** The launcher's way from the privacy dialog through the config load and the guide to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private AppServer server;

    /** A process starts without a device id; statics outlive a Robolectric test. */
    @Before
    public void setUp() {
        DeviceInfo.imei = null;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Lets worker threads answer and the main looper (with its clock) run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String nextStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentShowsGuideThenHome() throws Exception {
        server = AppServer.start(8123);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.btnOk).performClick();
        View guide = splash.findViewById(R.id.fl_ydt);
        await(() -> guide.getVisibility() == View.VISIBLE);
        assertTrue(SharedPreferencesUtils.IsFirstUse(splash));
        ViewPager pages = (ViewPager) ((ViewGroup) splash.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());

        splash.findViewById(R.id.btn_enter).performClick();
        assertEquals(Routes.mainActivity().getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentLeaves() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferencesUtils.IsFirstUse(splash));
    }

    @Test
    public void laterStartSkipsConsentAndGuide() throws Exception {
        server = AppServer.start(8123);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.StartFirstUse(app);
        SharedPreferencesUtils.StartFirstSplash(app);
        SharedPreferencesUtils.setParam(app, ToastHelper.unscramble(""), "device-1");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        await(splash::isFinishing);
        assertEquals(Routes.mainActivity().getName(), nextStarted(splash));
        assertEquals(View.GONE, splash.findViewById(R.id.fl_ydt).getVisibility());
    }

    @Test
    public void configLoadFailingThreeTimesLeaves() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        await(splash::isFinishing);
        assertEquals(3, splash.retryCount);
        assertNull(nextStarted(splash));
    }

    @Test
    public void noOrderInfoShowsExitDialog() throws Exception {
        Path data = Files.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8");
        Files.write(data, json.replace("\"order\":", "\"noorder\":").getBytes("UTF-8"));
        server = AppServer.start(8123, data);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(splash::isFinishing);
        assertNull(nextStarted(splash));
    }
}
