/*
 * Second step of SMS login or registration: the user types the code sent to the phone from the
 * earlier step. Opening the screen starts a 60-second lock on the resend link. When the code input
 * reports a complete code, submitCode posts it to the login or register endpoint, chosen by
 * sendCodeType. On success the token and phone go to prefs and the home screen replaces this one.
 * On failure the input is cleared and the server's message shows in a bar for two seconds. Both
 * timers are cancelled when the screen is destroyed.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.config.Constants;
import com.example.yll.model.LoginRequest;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;
import com.example.yll.view.VerifyEditText;

/**
 * Second step of SMS login / registration: the code sent by Register_1_Activity is entered here.
 * sendCodeType "0" logs in with the code, "1" registers (with the inviter's superiorId); either way
 * the returned token is stored like PhoneLoginActivity does and the home page opens.
 */
public class Register_3_Activity extends BaseActivity {
    @BindView(R.id.verifyEditText)
    VerifyEditText verifyEditText;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_send_yzm)
    TextView tv_send_yzm;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.yzm_toast)
    RelativeLayout yzm_toast;
    @BindView(R.id.regist_toast)
    TextView toast;

    /**
     * phone, countryCode, sendCodeType and superiorId come only from the launching intent and are
     * reused for resends and for the submit.
     */
    private String phone;
    private String countryCode;
    private String sendCodeType;
    private String superiorId;

    //重新发送倒计时
    private CountDownTimer smsCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText(TimeFormatter.formatSeconds(millisUntilFinished) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            tvTime.setText("重新发送");
            // Re-enabling the view here lets its click listener fire again; while disabled, taps
            // do nothing.
            tvTime.setEnabled(true);
        }
    };

    //错误提示条显示 2 秒
    private CountDownTimer toastTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            yzm_toast.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            yzm_toast.setVisibility(View.GONE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_3;
    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        countryCode = intent.getStringExtra("countryCode");
        sendCodeType = intent.getStringExtra("sendCodeType");
        superiorId = intent.getStringExtra("superiorId");
    }

    @Override
    protected void initListeners() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        verifyEditText.setOnInputCompleteListener(new VerifyEditText.OnInputCompleteListener() {
            @Override
            public void onInputComplete(String code) {
                submitCode(code);
            }
        });
    }

    @Override
    protected void initViews() {
        tv_send_yzm.setText("验证码已发送至 " + phone);
        yzm_toast.setVisibility(View.GONE);
        // Disabled before the countdown starts, so the first resend is possible only after 60
        // seconds.
        tvTime.setEnabled(false);
        smsCountDownTimer.start();
    }

    @Override
    protected void initData() {

    }

    //重新发送验证码
    private void sendCode() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone(phone);
        loginRequest.setCountryCode(countryCode);
        // sendCodeType "0" or "1" becomes business type 0 or 1; a null or non-numeric extra throws
        // NumberFormatException.
        loginRequest.setBusinessType(Integer.parseInt(sendCodeType));
        RequestDataUtils.sendSmsCode(this, loginRequest, new SmsCallback() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                // The countdown restarts only after the server accepts the resend; on failure the
                // link stays enabled so the user can try again.
                if (isSuccess) {
                    tvTime.setEnabled(false);
                    smsCountDownTimer.start();
                } else {
                    showToast("验证码发送失败");
                }
            }
        });
    }

    //"0" 验证码登录，"1" 注册
    private void submitCode(String code) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone(phone);
        loginRequest.setCountryCode(countryCode);
        loginRequest.setCode(code);
        String url;
        // Any value other than "1" takes the login branch.
        if (sendCodeType.equals("1")) {
            loginRequest.setSuperiorId(superiorId);
            url = Constants.BASE_URL + "/api-user/register";
        } else {
            // Type 1 goes only with the login request; registration sends superiorId instead.
            loginRequest.setType(1);
            url = Constants.BASE_URL + "/api-user/login";
        }
        // Sent without the stored token, since none exists before login.
        RequestDataUtils.postJsonAnonymous(url, loginRequest, new HttpCallback() {
            @Override
            public void onSuccess(String token) {
                // The token and phone are stored under the same keys the rest of the app reads
                // them from, for example WebViewActivity reads "token".
                PrefsHelper.getInstance().putString("token", token);
                PrefsHelper.getInstance().putString("phone", phone);
                Constants.typeA = 0;
                Constants.typeB = 0;
                startActivity(new Intent(Register_3_Activity.this, MainActivity.class));
                // Finishing stops the back button from returning to the code screen after login.
                finish();
            }

            @Override
            public void onResult(boolean flag) {

            }

            @Override
            public void onError(String message) {
                // Clearing the boxes lets the user type a new code, which triggers submitCode
                // again when complete.
                verifyEditText.setText("");
                toast.setText(message);
                // Restarting the timer while the bar is shown resets its two seconds.
                toastTimer.start();
            }
        });
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, AgrmentActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from changing views after the activity is destroyed.
        smsCountDownTimer.cancel();
        toastTimer.cancel();
    }
}
