package com.welnovia.lib.component.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.net.URISyntaxException;

import unnamed.ActivityManagerClient;
import unnamed.MultiIntent;

/** A cloned app's launcher shortcut (MultiIntent): starts the app's intent in the virtual space. */
public class ShortcutProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        MultiIntent shortcut = new MultiIntent(getIntent());
        Intent intent = shortcut.intent;
        try {
            if (intent == null && shortcut.uri != null) {
                intent = Intent.parseUri(shortcut.uri, 0);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (intent != null) {
            ActivityManagerClient.getInstance().startActivity(intent, shortcut.userId);
        }
    }
}
