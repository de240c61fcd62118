/*
 * Resets or changes a password through an SMS code. The phone field reformats itself into 3-4-4
 * groups as the user types, and the number is validated to enable the next button. Tapping tvTime
 * first asks the server whether the number is registered, then requests a code and starts a
 * 60-second countdown that blocks resending. The next button sends phone, countryCode, code and
 * new password to updatePassword, and opens PhoneLoginActivity on success. countryCode is shared
 * state: the country dialog writes it and both requests read it.
 */
package com.example.yll.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.activity.AgrmentActivity;
import com.example.yll.activity.PhoneLoginActivity;
import com.example.yll.activity.PrivacyActivity;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.SmsCallback;
import com.example.yll.dialog.CountryCodeDialog;
import com.example.yll.model.LoginRequest;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.InputValidator;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;

public class Forgot_password_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    ImageButton ivBack;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input_sms)
    EditText etInputSms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input_dia)
    TextView et_input_dia;

    /**
     * 60 seconds in milliseconds; the timer below ticks once per second over this span.
     */
    private long smsCountdownMillis = 60000;
    /**
     * Dial code without the "+" sign; it goes into each LoginRequest and is replaced when the user
     * picks a country.
     */
    private String countryCode = "86";
    /**
     * Built once with the activity and reused: startCountdown starts it after each successful SMS
     * send, and onDestroy cancels it.
     */
    private CountDownTimer smsCountDownTimer = new CountDownTimer(smsCountdownMillis, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick whose formatted remaining seconds equal "00" leaves the label as it was, and
            // onFinish then replaces it.
            if (!TimeFormatter.formatSeconds(millisUntilFinished).equals("00")) {
                tvTime.setText(TimeFormatter.formatSeconds(millisUntilFinished) + "秒后重新发送");
            }
        }

        @Override
        public void onFinish() {
            // Restores the red "resend" look and makes tvTime clickable again, so another code can
            // be requested.
            tvTime.setBackground(getResources().getDrawable(R.drawable.bg_get_sms_red));
            tvTime.setText("重新发送");
            tvTime.setTextColor(getResources().getColor(R.color.tv_f42f19));
            tvTime.setEnabled(true);
            cancelCountdown();
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_passward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initViews() {
        ivBack.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);

        // Pre-fills the phone field from stored preferences.
        String phone = PrefsHelper.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            // The stored number is shown only when a token is stored.
            if (!PrefsHelper.getInstance().getString("token").equals("")) {
                etInputPhone.setText(phone);
            }
        }
        // Spaces are inserted after the 3rd and 7th digits, so 11 digits become "138 1234 5678",
        // 13 characters long.
        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 改变输入的文本时，格式化
                if (s == null || s.length() == 0)
                    return;

                // 13 characters is the full formatted length, so a complete number is not
                // reformatted.
                if (s.length() >= 13)
                    return;

                StringBuilder sb = new StringBuilder();
                // Index 3 and index 8 keep whatever is there, including a space, and stray spaces
                // elsewhere are dropped. When the builder reaches length 4 or 9 without a space at
                // the end, a space goes in before the last character. Typing a 4th digit: "1381"
                // becomes "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            if (sb.charAt(sb.length() - 1) != ' ')
                                sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                // setText fires this watcher again, but the second pass finds the text already
                // formatted and stops here, which ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Cursor placement for "1381" → "138 1": start is 3 and sb has a space at 3
                    // with before 0, so index becomes 5, after the new digit.
                    int index = start + 1;

                    // 光标处为格式化插入的空格
                    if (sb.charAt(start) == ' ') {
                        if (before == 0)
                            index++;
                        else
                            index--;
                    } else {
                        // 删除的情况
                        if (before == 1)
                            index--;
                    }
                    etInputPhone.setText(sb.toString());
                    etInputPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 13 characters means 11 digits plus two spaces. An invalid number only shows a
                // toast and leaves the button as it was; any other length disables it.
                if (s.length() == 13) {
                    String phone = etInputPhone.getText().toString().trim().replaceAll(" ", "");
                    if (!PhoneValidator.isPhoneNumber(phone)) {
                        showToast("请输入正确的手机号");
                        return;
                    } else {
                        btnNext.setBackground(getResources().getDrawable(R.drawable.select_btn_next_register));
                        btnNext.setEnabled(true);
                    }
                } else {
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_gray));
                    btnNext.setEnabled(false);
                }
            }
        });
        // Both watchers drive the same btnNext. Whichever field changed last decides whether the
        // button is enabled, here by a password of at least 6 characters and a valid phone.
        etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 6) {
                    String phone = etInputPhone.getText().toString().trim().replaceAll(" ", "");
                    if (!PhoneValidator.isPhoneNumber(phone)) {
                        showToast("请输入正确的手机号");
                        return;
                    } else {
                        btnNext.setBackground(getResources().getDrawable(R.drawable.select_btn_next_register));
                        btnNext.setEnabled(true);
                    }

                } else {
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_gray));
                    btnNext.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void initListeners() {
        // Replaces the click listener that initViews also sets on ivBack; both close the screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        et_input_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On selection the display keeps the "+" but countryCode drops it, so "+852" is
                // stored as "852"; cancelling changes nothing.
                new CountryCodeDialog(Forgot_password_Activity.this) {
                    @Override
                    public void onCountrySelected(String country) {
                        et_input_dia.setText(country);
                        countryCode = country.replace("+", "");
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                }.show();

            }
        });
    }

    @Override
    protected void initBundle() {
        // The launching intent must carry a "name" string extra. "1" gives the change-password
        // title, and any other value gives the forgot-password title.
        String name = getIntent().getExtras().getString("name");
        if (name.equals("1")) {
            tvTitle.setText("修改密码");
        } else {
            tvTitle.setText("忘记密码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer keeps running after the activity is gone unless cancelled, and its callbacks
        // touch tvTime.
        cancelCountdown();
        AppManager.removeActivity(this);
    }

    public void cancelCountdown() {
        smsCountDownTimer.cancel();
    }

    public void startCountdown() {
        smsCountDownTimer.start();
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Clicks on tv_back, tv_time, the two policy links and btn_next all arrive here through
        // the listeners set in initViews.
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;

            // Spaces are stripped before validation, so "138 1234 5678" is checked as
            // "13812345678".
            case R.id.tv_time:

                String phoneTime = etInputPhone.getText().toString().trim().replaceAll(" ", "");
                if (!PhoneValidator.isPhoneNumber(phoneTime)) {
                    showToast("请输入正确的手机号");
                    // An invalid number ends the case with no dialog and no request.
                    break;
                }
                LoadingDialog.create(this, "发送验证码中").show();
                // 检查手机号码是否已注册
                RequestDataUtils.checkPhoneExist(this, phoneTime, new SmsCallback() {
                    @Override
                    public void onResponse(String errorMessage, boolean phonExists) {
                        // The code is requested only for a registered number; otherwise the user
                        // is told the number is not registered.
                        if (phonExists) {
                            LoginRequest loginRequest = new LoginRequest();
                            loginRequest.setPhone(phoneTime);
                            loginRequest.setCountryCode(countryCode);
                            // Type 2 is the only request type this screen sends for SMS codes.
                            loginRequest.setType(2);

                            // 发送验证码
                            RequestDataUtils.sendSmsCode(Forgot_password_Activity.this, loginRequest, new SmsCallback() {

                                @Override
                                public void onResponse(String errorMessage, boolean success) {
                                    if (success) {
                                        // Puts tvTime into its grey, disabled state, and the
                                        // countdown then counts down from 60 until onFinish
                                        // re-enables it.
                                        tvTime.setBackground(getResources().getDrawable(R.drawable.bg_get_sms_gray));
                                        tvTime.setText("60秒后重新发送");
                                        tvTime.setTextColor(getResources().getColor(R.color.tv_cacaca));
                                        tvTime.setEnabled(false);
                                        startCountdown();
                                    } else {
                                        // On failure tvTime stays clickable with the red look, so
                                        // the user can retry at once.
                                        tvTime.setBackground(getResources().getDrawable(R.drawable.bg_get_sms_red));
                                        tvTime.setText("重新发送");
                                        tvTime.setTextColor(getResources().getColor(R.color.tv_f42f19));
                                        tvTime.setEnabled(true);
                                        showToast("验证码发送失败");
                                    }
                                }
                            });

                        } else {
                            showToast("该手机号未注册");
                        }
                    }
                });
                break;

            case R.id.tv_user_agreement:
                intent = new Intent(this, AgrmentActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_privacy_policy:
                intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_next:
                // Nothing is sent unless the phone is valid and InputValidator accepts the
                // password and code together.
                String phone = etInputPhone.getText().toString().trim().replaceAll(" ", "");
                if (PhoneValidator.isPhoneNumber(phone)) {// 判断手机和验证码的输入格式
                    if (InputValidator.checkPasswordAndCode(this, etInputPwd.getText().toString(), etInputSms.getText().toString())) {
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setPhone(phone);
                        loginRequest.setCountryCode(countryCode);
                        // The code and password are sent exactly as typed, with no trimming.
                        loginRequest.setCode(etInputSms.getText().toString());
                        loginRequest.setPassword(etInputPwd.getText().toString());
                        RequestDataUtils.updatePassword(Forgot_password_Activity.this, loginRequest, new SmsCallback() {
                            @Override
                            public void onResponse(String errorMessage, boolean success) {
                                if (success) {
                                    showToast("密码修改成功");
                                    // Opens the login screen on success without finishing this
                                    // one.
                                    startActivity(new Intent(Forgot_password_Activity.this, PhoneLoginActivity.class));
                                } else {
                                    showToast("密码修改失败");
                                }
                            }
                        });
                    }
                }
                break;


        }
    }
}
