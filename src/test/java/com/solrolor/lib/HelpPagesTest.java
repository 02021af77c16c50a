package com.solrolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceInfo;
import unnamed.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @Test
    public void webPageLoadsTheUrlItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(StringLookup.get(""), "http://127.0.0.1:8123/help.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:8123/help.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void customerServiceFinishesAndOpensTheChatWithTheClientsIdOnceInitAnswers() {
        DeviceInfo.initBasicInfo(RuntimeEnvironment.getApplication());
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).create().get();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(DeviceInfo.uniqueId, chat.getStringExtra(MQConversationActivity.CUSTOMIZED_ID));
    }
}
