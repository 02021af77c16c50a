// Stands in for com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback (Meiqia
// customer-chat SDK, not served by a registry): told when the chat screen closes.
package com.meiqia.meiqiasdk.callback;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQSimpleActivityLifecyleCallback {

    public void onActivityDestroyed(MQConversationActivity activity) {
    }
}
