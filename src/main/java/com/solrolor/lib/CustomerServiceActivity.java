/*
 * Opens a Meiqia customer-service conversation for the current device and account. onCreate shows
 * a layout, runs SdkInitHelper, fetches an app key and hands MQConfig.init a callback, then
 * finishes the activity without waiting for it. On success the callback registers a hook that
 * closes the Meiqia service when the conversation screen is destroyed, turns message sounds off,
 * and builds a client-info map from DeviceInfo fields plus, when a live account exists, its user
 * id, key and login type. It then starts the conversation screen with DeviceInfo.uniqueId as the
 * customized id. On failure it only shows the returned message as a toast.
 */
package com.solrolor.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bun.lib.e;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.solrolor.lib.bean.AccountManager;
import com.xyz.superbeauty.R;

import java.util.HashMap;

import unnamed.AppKeyProvider;
import unnamed.BeautyDataCache;
import unnamed.ClientKeyDecoderA;
import unnamed.ClientKeyDecoderB;
import unnamed.DeviceInfo;
import unnamed.SdkInitHelper;
import unnamed.ToastHelper;

public class CustomerServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerservice);

        SdkInitHelper.init("");

        String appkey = AppKeyProvider.getAppKey("");

        MQConfig.init(this, appkey, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

                MQConfig.setActivityLifecycleCallback(new MQSimpleActivityLifecyleCallback() {
                    @Override
                    public void onActivityDestroyed(MQConversationActivity activity) {
                        // The service is closed when the conversation screen goes away, so nothing
                        // Meiqia opened outlives that screen.
                        MQManager.getInstance(CustomerServiceActivity.this).closeMeiqiaService();
                    }
                });

                //false为关闭声音消息
                MQConfig.isSoundSwitchOpen = false;

                // Keys come alternately from the two decoders and values from DeviceInfo; since
                // this is a HashMap, a decoded key equal to an earlier one replaces that entry.
                HashMap clientInfo = new HashMap<>();
                //填写自定义用户资料
                clientInfo.put(ClientKeyDecoderA.decode(""), DeviceInfo.imei);
                clientInfo.put(ClientKeyDecoderB.decode(""), DeviceInfo.uniqueId);
                clientInfo.put(ClientKeyDecoderA.decode(""), DeviceInfo.secureId);
                clientInfo.put(ClientKeyDecoderB.decode(""), DeviceInfo.packageName);
                clientInfo.put(ClientKeyDecoderA.decode(""), DeviceInfo.metaValue);
                clientInfo.put(ClientKeyDecoderB.decode(""), DeviceInfo.model);
                clientInfo.put(ClientKeyDecoderA.decode(""), DeviceInfo.channel);
                clientInfo.put(ClientKeyDecoderB.decode(""), DeviceInfo.sdkVersion);
                clientInfo.put(ClientKeyDecoderA.decode(""), DeviceInfo.brand);
                // Concatenating with "" turns e.type into a String whatever its declared type.
                clientInfo.put(ClientKeyDecoderB.decode(""), "" + e.type);
                AccountManager mAccount = BeautyDataCache.getAccount(CustomerServiceActivity.this);
                // Only a non-null account whose isAlive() returns true adds user fields; otherwise
                // three entries with empty-string values are put in their place.
                if (mAccount != null && mAccount.isAlive()) {
                    clientInfo.put(ClientKeyDecoderA.decode(""), mAccount.UserId);
                    clientInfo.put(ClientKeyDecoderB.decode(""), mAccount.UserKey);
                    String loginType;
                    // LoginType values 1, 2 and 3 each pick a decoded label; any other value,
                    // including 0 or a negative, takes the final else branch.
                    if (mAccount.LoginType == 1) {
                        loginType = ClientKeyDecoderA.decode("");
                    } else if (mAccount.LoginType == 2) {
                        loginType = ClientKeyDecoderB.decode("");
                    } else if (mAccount.LoginType == 3) {
                        loginType = ClientKeyDecoderA.decode("");
                    } else {
                        loginType = ClientKeyDecoderB.decode("");
                    }
                    clientInfo.put(ClientKeyDecoderA.decode(""), loginType);
                } else {
                    clientInfo.put(ClientKeyDecoderB.decode(""), "");
                    clientInfo.put(ClientKeyDecoderA.decode(""), "");
                    clientInfo.put(ClientKeyDecoderB.decode(""), "");
                }

                // The same DeviceInfo.uniqueId stored in the map is also passed as the
                // conversation's customized id.
                Intent intent = new MQIntentBuilder(CustomerServiceActivity.this)
                        .setCustomizedId(DeviceInfo.uniqueId)
                        .updateClientInfo(clientInfo)
                        .build();
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
                // The application context is used because finish() below has usually already run
                // by the time this callback fires.
                ToastHelper.showToast(getApplicationContext(), message);
            }
        });
        // This runs right after init is requested, not after the callback, so this activity never
        // stays on screen; the conversation is started from the callback with this activity as its
        // context.
        finish();
    }
}
