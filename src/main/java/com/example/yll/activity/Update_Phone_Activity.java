/*
 * Changes the account's phone number in two steps. Tapping the time link validates the typed
 * number and asks for an SMS code with business type 3. On success that link is locked for a
 * 60-second countdown. The next button checks the number again, needs a non-empty code, then posts
 * number, country code and code with the stored login header. Only a "true" reply stores the new
 * phone under "phone" and closes the screen. Every click reads the phone field first, so both
 * requests use what is in the field at the moment of the tap.
 */
package com.example.yll.activity;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.config.Constants;
import com.example.yll.model.LoginRequest;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the bound phone number (修改手机号): an SMS code is sent to the new number, then the
 * number and code are submitted; on success the stored phone is replaced.
 */
public class Update_Phone_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_sms)
    EditText etInputSms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Fixed to 86 and sent with both the code request and the update.
     */
    private String countryCode = "86";

    /**
     * Same 60 s / 1 s lock as the code screen; the link becomes tappable again only in onFinish.
     */
    private CountDownTimer smsCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText(TimeFormatter.formatSeconds(millisUntilFinished) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            tvTime.setText("重新发送");
            tvTime.setEnabled(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListeners() {
        ivBack.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("修改手机号");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // trim then removal of every space turns " 138 0013 8000 " into "13800138000" before
        // validation; this runs even for the back button.
        final String phone = etInputPhone.getText().toString().trim().replaceAll(" ", "");
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //发送验证码
            case R.id.tv_time:
                // An invalid number stops here with a toast and sends no request.
                if (!PhoneValidator.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                    break;
                }
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setPhone(phone);
                loginRequest.setCountryCode(countryCode);
                // Business type 3 marks this code as being for a phone change, unlike 0 for login
                // and 1 for registration.
                loginRequest.setBusinessType(3);
                RequestDataUtils.sendSmsCode(this, loginRequest, new SmsCallback() {
                    @Override
                    public void onResponse(String result, boolean isSuccess) {
                        // The countdown starts only after the server accepted the send, so a
                        // failed send leaves the link usable.
                        if (isSuccess) {
                            tvTime.setEnabled(false);
                            smsCountDownTimer.start();
                        } else {
                            showToast("验证码发送失败");
                        }
                    }
                });
                break;
            //提交新手机号
            case R.id.btn_next:
                if (!PhoneValidator.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                    break;
                }
                // Only emptiness is checked; the code's length and digits are left to the server.
                if (etInputSms.getText().toString().isEmpty()) {
                    showToast("输入不能为空");
                    break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("countryCode", countryCode);
                map.put("code", etInputSms.getText().toString());
                // Unlike the login screens, this request carries the stored login header, so the
                // account being changed is the logged-in one.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePhone", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Any reply other than the string "true" leaves the screen open with no
                        // message.
                        if (result.equals("true")) {
                            // Stored under the same "phone" key the login screens write.
                            PrefsHelper.getInstance().putString("phone", phone);
                            showToast("修改成功");
                            finish();
                        }
                    }

                    @Override
                    public void onResult(boolean flag) {

                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching tvTime after the activity is gone.
        smsCountDownTimer.cancel();
    }
}
