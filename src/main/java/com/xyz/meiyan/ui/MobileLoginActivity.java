/*
 * Phone-number and SMS-code login screen. sendCode validates the number, starts a LoginTask with
 * an empty code that reports to sendCodeHandler, and starts the send-button countdown.
 * onLoginClick refuses to proceed until sendCodeHandler receives what=4, which sets codeSent. It
 * then starts a LoginTask carrying the code that reports to loginHandler; on what=2 that handler
 * cancels any send task, sets result 7620 and finishes. Starting a new task of either kind flags
 * the previous one of that kind as cancelled.
 */
package com.xyz.meiyan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.AttributionSourceHelper;
import unnamed.ErrorMessageProvider;
import unnamed.HttpUtils;
import unnamed.LoginTask;
import unnamed.ParamKeys;
import unnamed.PayResultNotifier;
import unnamed.ResultCodes;

public class MobileLoginActivity extends BaseActivity {

    private QMUIAlphaButton sendCodeButton;//发送验证码按钮
    private EditText codeEdit;//验证码输入框
    private EditText mobileEdit;//手机号输入框
    private QMUIAlphaButton loginButton;//登录按钮
    private TextView messageText; //提示信息
    /**
     * Drives the countdown on sendCodeButton; created in initView and started in sendCode.
     */
    ErrorMessageProvider countDownTimer;//验证码按钮倒计时
    /**
     * Set only by sendCodeHandler on what=4 and never reset, so one successful send unlocks login
     * for the life of this screen.
     */
    private boolean codeSent = false;//验证码是否发送成功

    /**
     * Code 0 disables the login button while the request runs. Code 1 re-enables it and shows a
     * message only for the two recognised result strings; others leave the message hidden. Code 2
     * is success. Exceptions, such as a null msg.obj, are caught so a bad message cannot crash the
     * main thread.
     */
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        loginButton.setEnabled(false);
                        messageText.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        loginButton.setEnabled(true);
                        String resultText = msg.obj.toString();
                        if (resultText.equals(ResultCodes.decodeValue(""))) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(HttpUtils.decode(""));
                        } else if (resultText.equals(ResultCodes.decodeValue(""))) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(HttpUtils.decode(""));
                        }
                        break;
                    case 2:
                        loginButton.setEnabled(true);
                        if (sendCodeTask != null) {
                            // Flags a still-running send task as cancelled so it stops reporting
                            // to this finishing screen.
                            sendCodeTask.cancelled = true;
                        }
                        codeEdit.setText("");
                        // 7620 is the result code the caller receives through onActivityResult.
                        setResult(7620);
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Code 1 maps known result strings to messages, with a default text for anything else. Codes 0
     * and 2 hide the message. Code 4 records that the code was sent.
     */
    Handler sendCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        messageText.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        messageText.setVisibility(View.VISIBLE);
                        String resultText = msg.obj.toString();
                        if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else if (resultText.equals(AttributionSourceHelper.decodeXorString(""))) {
                            messageText.setText(GetWxOtherfileRequest.decodeString(""));
                        } else {
                            messageText.setText(AttributionSourceHelper.decodeXorString(""));
                        }
                        break;
                    case 2:
                        messageText.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        codeSent = true;
                        break;


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private LoginTask loginTask;
    private LoginTask sendCodeTask;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar)
                .init();

        sendCodeButton = findViewById(R.id.btn_send_code);
        mobileEdit = findViewById(R.id.et_mobilenumber);
        codeEdit = findViewById(R.id.ev_code);
        loginButton = findViewById(R.id.btn_login);
        messageText = findViewById(R.id.login_message);

        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick();
            }
        });

        // Bound to the send button with a decoded label and the values 60 and 1; the finish
        // listener below is empty.
        countDownTimer = new ErrorMessageProvider(sendCodeButton, ParamKeys.decodeValue(""), 60, 1);
        countDownTimer.setOnFinishListener(new ErrorMessageProvider.FinishListener() {
            @Override
            public void finish() {

            }
        });

        // Both fields use number input, so only the numeric keyboard is offered.
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    //手机号码
    private boolean isMobileValid(String mobilenumber) {
        if (matchesMobilePattern(mobilenumber)) {
            return true;
        }
        return false;
    }

    //短信验证码
    private boolean isCodeValid(String code) {
        return true;
    }

    /**
     * Checks run in this order: code sent, then number format, then code. Each failure shows its
     * own message and stops.
     */
    public void onLoginClick() {
        if (!codeSent) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(ParamKeys.decodeValue(""));
            return;
        }
        String mobilenumber = mobileEdit.getText().toString();
        String code = codeEdit.getText().toString();
        if (!isMobileValid(mobilenumber)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(PayResultNotifier.mobilePattern(""));
            return;
        }
        if (!isCodeValid(code)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(ParamKeys.decodeValue(""));
            return;
        }
        // The old task is only flagged, not stopped; the new task replaces the reference.
        if (loginTask != null) {
            loginTask.cancelled = true;
        }
        AccountManager account = new AccountManager();
        account.UserId = mobilenumber;
        account.NickName = "";
        account.HeadUrl = "";
        account.Mcode = code;
        // LoginType 3 is shared with sendCode; this request differs from it by carrying the
        // entered code in Mcode.
        account.LoginType = 3;
        loginTask = new LoginTask(this, loginHandler, account);
        loginTask.start();
    }

    public void sendCode() {
        String mobileNum = mobileEdit.getText().toString();
        //不是手机号码
        if (!isMobileValid(mobileNum)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(PayResultNotifier.mobilePattern(""));
            return;
        }
        if (sendCodeTask != null) {
            sendCodeTask.cancelled = true;
        }
        AccountManager account = new AccountManager();
        account.UserId = mobileNum;
        account.NickName = "";
        account.HeadUrl = "";
        account.Mcode = "";
        account.LoginType = 3;
        // The countdown starts right after the request is launched, before any result arrives.
        sendCodeTask = new LoginTask(this, sendCodeHandler, account);
        sendCodeTask.start();
        //开始倒计时
        countDownTimer.start();
    }

    /**
     * The pattern is compiled from the decoded string on every call, and matches() requires the
     * whole input to fit it, so a number with spaces or a prefix is rejected.
     */
    public static boolean matchesMobilePattern(String mobile) throws PatternSyntaxException {
        Pattern pattern = Pattern.compile(PayResultNotifier.mobilePattern(""));
        return pattern.matcher(mobile).matches();
    }
}
