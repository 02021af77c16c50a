package com.xyz.meiyan.ui;

import static com.xyz.meiyan.ui.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.xyz.superbeauty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.AppServer;
import unnamed.BeautyDataCache;

/**
 * The phone check compiles PayResultNotifier.mobilePattern(""), a hidden pattern that is blank
 * here: it accepts the empty number only, which the server refuses, so no code is ever sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginActivityTest {

    private AppServer server;
    private MobileLoginActivity activity;
    private View message;
    private View sendButton;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8123);
        activity = Robolectric.setupActivity(MobileLoginActivity.class);
        message = activity.findViewById(R.id.login_message);
        sendButton = activity.findViewById(R.id.btn_send_code);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void numberTheCheckRefusesShowsTheErrorAndSendsNothing() {
        ((EditText) activity.findViewById(R.id.et_mobilenumber)).setText("13800138000");
        sendButton.performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(sendButton.isEnabled());
        assertNull(server.lastCode("13800138000"));
    }

    @Test
    public void theAcceptedEmptyNumberIsRefusedByTheServerAndLoginWaitsForACode() throws Exception {
        sendButton.performClick();
        assertFalse(sendButton.isEnabled());
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertNull(server.lastCode(""));

        activity.findViewById(R.id.btn_login).performClick();
        assertFalse(activity.isFinishing());
        assertNull(BeautyDataCache.getAccount(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(sendButton.isEnabled());
    }
}
