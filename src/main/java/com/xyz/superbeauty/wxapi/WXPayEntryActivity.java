/*
 * Receives payment results that the IWXAPI delivers to this activity, reports success or failure
 * to PayResultNotifier, and then closes. onCreate creates and registers the API, then passes the
 * launching intent to handleIntent, which calls back onReq or onResp. onNewIntent does the same
 * for an intent that reaches an already running instance. onDestroy unregisters the API.
 */
package com.xyz.superbeauty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xyz.meiyan.widget.seekbar.BubbleConfigBuilder;
import com.xyz.superbeauty.R;

import unnamed.AppConfig2;
import unnamed.PayResultNotifier;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI wxApi;

    /**
     * Broadcasts resultCode as an int extra whose key comes from BubbleConfigBuilder.decodeString.
     */
    private void sendResultBroadcast(int resultCode) {
        Intent intent = new Intent("WXPAY_RESULT_BROADCAST");
        intent.putExtra(BubbleConfigBuilder.decodeString("6j!{<|6"), resultCode);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // The same app id creates and registers the API; handleIntent must run after both, since
        // it uses wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig2.WX_APP_ID);
        wxApi.registerApp(AppConfig2.WX_APP_ID);

        wxApi.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because wxApi is assigned only in onCreate.
        if (wxApi != null){
            wxApi.unregisterApp();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls setIntent first so that later getIntent calls return this newer intent instead of
        // the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){

            if (resp.errCode == BaseResp.ErrCode.ERR_OK){ //成功

                PayResultNotifier.getInstance().onPayResult(true);
                finish();
            }else if(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){ //用户取消
                PayResultNotifier.getInstance().onPayResult( false);
                finish();
            }else if(resp.errCode == BaseResp.ErrCode.ERR_COMM){ //一般错误
                PayResultNotifier.getInstance().onPayResult(false);
                finish();
            }else{
                // Any other error code closes the activity without notifying PayResultNotifier.
                finish();
            }
        }
    }
}
