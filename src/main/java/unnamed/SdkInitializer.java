package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the SDKs that wait for the user's consent: registers the app with WeChat, through which
 * WeChat sign-in, pay and share come back.
 */
public class SdkInitializer {

    public static void init(Activity activity) {
        WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppConfig2.WX_APP_ID, true)
                .registerApp(AppConfig2.WX_APP_ID);
    }
}
