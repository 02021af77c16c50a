// Stands in for com.meiqia.meiqiasdk.util.MQConfig (Meiqia customer-chat SDK, not served by a
// registry): init opens the local chat service and answers on the main thread with its client id.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;

public class MQConfig {

    public static boolean isSoundSwitchOpen = true;

    private static MQSimpleActivityLifecyleCallback lifecycleCallback;

    public static void init(Context context, String appKey, final OnInitCallback callback) {
        final String clientId = MQManager.getInstance(context).openMeiqiaService(appKey);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(clientId);
            }
        });
    }

    public static void setActivityLifecycleCallback(MQSimpleActivityLifecyleCallback callback) {
        lifecycleCallback = callback;
    }

    public static MQSimpleActivityLifecyleCallback getActivityLifecycleCallback() {
        return lifecycleCallback;
    }
}
