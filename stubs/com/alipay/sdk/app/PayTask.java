// Stands in for com.alipay.sdk.app.PayTask (Alipay SDK, not on Maven Central): no Alipay runs
// here, so every payment is refused (result status 4000, the order was not paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "refused");
        result.put("result", "");
        return result;
    }
}
