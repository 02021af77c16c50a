/*
 * Trampoline activity that forwards a launch request and closes itself without showing. It builds
 * a MultiLaunchRequest from the incoming intent. If the target's process name and user id match
 * the current process, it prepares the process and starts the wrapped intent directly. Otherwise
 * it hands the intent to ActivityManagerClient for the requested user. The fifty empty subclasses
 * E0 to E49 give distinct component classes that all share this behavior.
 */
package com.welnovia.lib.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.ActivityManagerClient;
import unnamed.IdGenerator;
import unnamed.MultiLaunchRequest;
import unnamed.ProcessLauncher;
import unnamed.ProcessUtils;

public abstract class PlaceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null means any saved state is ignored. finish is called at once, so the activity
        // never appears, yet the launch below still runs within this call.
        super.onCreate(null);
        finish();
        Intent intent = getIntent();
        MultiLaunchRequest request = new MultiLaunchRequest(intent);
        // Nothing is launched when the request carries no wrapped intent.
        if (request.intent != null) {
            if (TextUtils.equals(request.info.processName, ProcessUtils.getCurrentProcessName())
                    && request.userId == IdGenerator.getCurrentUserId()) {
                // The current process is prepared before the real activity starts in it.
                ProcessLauncher.getInstance().prepare();
                Intent realIntent = request.intent;
                // Extras are unparceled with the application's class loader, so classes defined by
                // the app can be resolved.
                realIntent.setExtrasClassLoader(ProcessUtils.getApplication().getBaseContext().getClassLoader());
                startActivity(realIntent);
                return;
            }
            // A different process or user is handled by the activity manager client, which is told
            // the target user id.
            ActivityManagerClient.getInstance().startActivity(request.intent, request.userId);
        }
    }

    public static class E0 extends PlaceActivity {
    }

    public static class E1 extends PlaceActivity {
    }

    public static class E2 extends PlaceActivity {
    }

    public static class E3 extends PlaceActivity {
    }

    public static class E4 extends PlaceActivity {
    }

    public static class E5 extends PlaceActivity {
    }

    public static class E6 extends PlaceActivity {
    }

    public static class E7 extends PlaceActivity {
    }

    public static class E8 extends PlaceActivity {
    }

    public static class E9 extends PlaceActivity {
    }

    public static class E10 extends PlaceActivity {
    }

    public static class E11 extends PlaceActivity {
    }

    public static class E12 extends PlaceActivity {
    }

    public static class E13 extends PlaceActivity {
    }

    public static class E14 extends PlaceActivity {
    }

    public static class E15 extends PlaceActivity {
    }

    public static class E16 extends PlaceActivity {
    }

    public static class E17 extends PlaceActivity {
    }

    public static class E18 extends PlaceActivity {
    }

    public static class E19 extends PlaceActivity {
    }

    public static class E20 extends PlaceActivity {
    }

    public static class E21 extends PlaceActivity {
    }

    public static class E22 extends PlaceActivity {
    }

    public static class E23 extends PlaceActivity {
    }

    public static class E24 extends PlaceActivity {
    }

    public static class E25 extends PlaceActivity {
    }

    public static class E26 extends PlaceActivity {
    }

    public static class E27 extends PlaceActivity {
    }

    public static class E28 extends PlaceActivity {
    }

    public static class E29 extends PlaceActivity {
    }

    public static class E30 extends PlaceActivity {
    }

    public static class E31 extends PlaceActivity {
    }

    public static class E32 extends PlaceActivity {
    }

    public static class E33 extends PlaceActivity {
    }

    public static class E34 extends PlaceActivity {
    }

    public static class E35 extends PlaceActivity {
    }

    public static class E36 extends PlaceActivity {
    }

    public static class E37 extends PlaceActivity {
    }

    public static class E38 extends PlaceActivity {
    }

    public static class E39 extends PlaceActivity {
    }

    public static class E40 extends PlaceActivity {
    }

    public static class E41 extends PlaceActivity {
    }

    public static class E42 extends PlaceActivity {
    }

    public static class E43 extends PlaceActivity {
    }

    public static class E44 extends PlaceActivity {
    }

    public static class E45 extends PlaceActivity {
    }

    public static class E46 extends PlaceActivity {
    }

    public static class E47 extends PlaceActivity {
    }

    public static class E48 extends PlaceActivity {
    }

    public static class E49 extends PlaceActivity {
    }
}
