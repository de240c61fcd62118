/*
 * Identity-verification form. It masks the stored phone number for display, requests an SMS code
 * for that number, and then submits the name, ID number, phone and code after the user confirms. A
 * successful code request disables the resend label and runs a 60-second countdown that re-enables
 * it. The screen closes only when the server replies with the exact body "true". The countdown is
 * cancelled in onDestroy, and the phone field is shared by the display, the SMS request and the
 * submission.
 */
package com.example.yll.activity.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.dialog.ConfirmDialog;
import com.example.yll.model.LoginRequest;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class Auther_Activity extends BaseActivity {

    @BindView(R.id.auther_back)
    ImageButton autherBack;
    @BindView(R.id.auther_name)
    EditText autherName;
    @BindView(R.id.auther_sfz)
    EditText autherSfz;
    @BindView(R.id.auther_number)
    TextView autherNumber;
    @BindView(R.id.auther_yzm)
    EditText autherYzm;
    @BindView(R.id.auther_getyzm)
    TextView autherGetyzm;
    @BindView(R.id.auther_attestation)
    TextView autherAttestation;
    /**
     * Loaded from PrefsHelper under "phone" in initBundle. It is used unmasked for both the SMS
     * request and the verification post.
     */
    private String phone;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        phone = PrefsHelper.getInstance().getString("phone");
        // Masks digits 4 to 7, so "13812345678" becomes "138****5678". Strings shorter than 7
        // characters are shown unchanged, and a 7-character string ends with "****".
        String replace = phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
        autherNumber.setText(replace);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        cancelCountDown();
    }

    @OnClick({R.id.auther_back, R.id.auther_getyzm, R.id.auther_attestation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auther_back:
                finish();
                break;
            case R.id.auther_getyzm:
                // Validates the stored phone number, not anything the user typed.
                if (!PhoneValidator.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setPhone(phone);
                loginRequest.setCountryCode("+86");
                loginRequest.setType(6);
                RequestDataUtils.sendSmsCode(this, loginRequest, new SmsCallback() {
                    @Override
                    public void onResponse(String message, boolean isSuccess) {
                        // The label first reads "60秒后重新发送" and turns gray and disabled. Each
                        // countdown tick then overwrites that text until onFinish re-enables it.
                        if (isSuccess) {
                            autherGetyzm.setText(60+"秒后重新发送");
                            autherGetyzm.setTextColor(getResources().getColor(R.color.tv_cacaca));
                            autherGetyzm.setEnabled(false);
                            startCountDown();
                        } else {
                            autherGetyzm.setText("重新发送");
                            autherGetyzm.setTextColor(getResources().getColor(R.color.tv_f42f19));
                            autherGetyzm.setEnabled(true);
                            showToast("验证码发送失败");
                        }
                    }

                });
                break;
            case R.id.auther_attestation:
                // autherNumber holds the masked phone, so it is empty only when the stored phone
                // is empty.
                if (autherName.getText().toString().isEmpty() || autherSfz.getText().toString().isEmpty() ||
                        autherNumber.getText().toString().isEmpty() || autherYzm.getText().toString().isEmpty()) {
                    showToast("输入不能为空");
                    return;
                }
                // The request is sent only from the dialog's confirm callback; dismissing the
                // dialog sends nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        Map<String, String> map = new HashMap<>();
                        map.put("idCardName", autherName.getText().toString());
                        map.put("idCardNumber", autherSfz.getText().toString());
                        map.put("phone", phone);
                        map.put("code", autherYzm.getText().toString());
                        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-user/smrz",map,new HttpCallback(){

                            @Override
                            public void onSuccess(String json) {
                                // Any other body, such as "false", leaves the screen open and
                                // shows no message.
                                if (json.equals("true")){
                                    showToast("实名认证成功");
                                    finish();
                                }
                            }

                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onError(String error) {
                                showToast(error);
                            }
                        });
                    }
                });
                confirmDialog.showWithButtons();
                break;
            default:
                break;
        }
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms. This one instance is created with the activity, so
     * start and cancel always act on the same timer.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick whose formatted value is "00" leaves the label unchanged; onFinish sets the
            // final text.
            if (!TimeFormatter.formatSeconds(millisUntilFinished).equals("00")) {
                autherGetyzm.setText(TimeFormatter.formatSeconds(millisUntilFinished) + "s\t后可重新获取");
            }
        }

        @Override
        public void onFinish() {
            autherGetyzm.setText("重新发送");
            autherGetyzm.setTextColor(getResources().getColor(R.color.tv_f42f19));
            autherGetyzm.setEnabled(true);
            cancelCountDown();
        }
    };


    /**
     * Also called from onDestroy so pending ticks stop updating the label after the activity is
     * gone.
     */
    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    public void startCountDown() {
        countDownTimer.start();
    }
}
