/*
 * Collects a phone number, formats it as 3-4-4 with spaces while it is typed, and enables the next
 * button once the 13-character formatted value passes PhoneValidator. On next, an SMS code is sent
 * and Register_3_Activity opens with the phone and country code. The sendCodeType extra picks the
 * path: "0" sends a code with business type 0 directly. "1" first calls
 * RequestDataUtils.checkPhoneExist; a "true" result only shows the regist_releat notice through
 * the countdown timer, and any other result sends a type-1 code and also forwards superiorId. The
 * country code comes from tvCountry, which CountryCodeDialog updates.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.SmsCallback;
import com.example.yll.dialog.CountryCodeDialog;
import com.example.yll.model.LoginRequest;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PhoneUtil;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;

/**
 * Implements OnClickListener itself, so every registered view goes through the single switch in
 * onClick.
 */
public class Register_1_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_back)
    ImageButton ivBack;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.country_code)
    LinearLayout country_Code;
    @BindView(R.id.regist_releat)
    RelativeLayout regist_releat;
    /**
     * Found with findViewById in initBundle rather than bound. It holds the country code that the
     * dialog writes and that both request paths and the next screen read.
     */
    private TextView tvCountry;


    /**
     * Read from the launching intent in initBundle; only "0" and "1" lead to a request, and any
     * other non-empty value makes the next button do nothing.
     */
    private String sendCodeType;
    @BindView(R.id.tv_please_login)
    TextView tv_please_login;
    /**
     * Invitation id from the launching intent. It is logged in initBundle and forwarded to
     * Register_3_Activity only on the "1" path; getStringExtra gives null when the extra is
     * absent.
     */
    String superiorId;



    /**
     * Shows regist_releat for about two seconds. The timer runs for 2000 ms with 1000 ms ticks,
     * each tick keeps the view visible, and onFinish hides it again.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000,1000)
    {
        @Override
        public void onFinish() {
            regist_releat.setVisibility(View.GONE);
            cancelCountDown();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            regist_releat.setVisibility(View.VISIBLE);
        }
    };



    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_1;
    }

    @Override
    protected void initViews() {
        // ivBack, ivClose and tv_please_login get this listener in initBundle instead; ivBack is
        // registered in both places.
        ivBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        country_Code.setOnClickListener(this);

        //监听输入内容
        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, as after iv_close clears the field, needs no formatting.
                if (s == null || s.length() == 0) return;

                // Thirteen characters is a full 11-digit number plus its two spaces. At that
                // length the text is left untouched, so further input is not reformatted.
                if (s.length()>=13){
                    return;
                }

                // 按 3-4-4 格式重新插入空格
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text without spaces except at positions 3 and 8, and inserts a
                // space before the last character whenever the builder reaches length 4 or 9.
                // Example: "13812345" becomes "138 1234 5".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {//判断输入长度
                            if (sb.charAt(sb.length() - 1) == ' ') {
                                continue;
                            } else {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Rewrites only when formatting changed the text. setText fires this watcher
                // again, and the second pass finds the text already formatted, which ends the
                // recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes just after the edited character (start + 1). It skips past a
                    // newly placed space when inserting, or steps back when deleting. Example:
                    // typing a fourth digit at start 3 into "138" gives "138 1"; position 3 is a
                    // space and before is 0, so index becomes 5.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    etInputPhone.setText(sb.toString());
                    etInputPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //验证输入的手机号码
                if (s.length()==13){
                    if (PhoneValidator.isPhoneNumber((etInputPhone.getText().toString().trim()).replaceAll(" ", ""))){
                        //下一步置点亮
                        btnNext.setBackground(getResources().getDrawable(R.drawable.select_btn_next_register));
                        btnNext.setEnabled(true);
                        // PhoneUtil receives the formatted text with its spaces.
                        PhoneUtil.onPhoneEntered(Register_1_Activity.this,s.toString());
                    }else {
                        showToast("请输入正确的手机号");
                    }
                }else {
                    //下一步灰
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_gray));
                    btnNext.setEnabled(false);
                }

            }
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        sendCodeType = getIntent().getStringExtra("sendCodeType");
        superiorId = getIntent().getStringExtra("superiorId");
        ivBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tv_please_login.setOnClickListener(this);
        // Must run before any click on country_code or btn_next, since both read tvCountry.
        tvCountry = findViewById(R.id.country);
        AppLog.logFormatted("邀请码" + superiorId);
    }

    public void startCountDown() {
        countDownTimer.start();
    }

    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching regist_releat after the activity is gone.
        cancelCountDown();
        AppManager.removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_user_agreement:
                //用户协议
                 intent = new Intent(this, AgrmentActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                //隐私协议
                 intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;
            case R.id.country_code:
                // The dialog's callbacks are overridden inline: a selection writes the code into
                // tvCountry for later requests, and cancel leaves it unchanged.
                CountryCodeDialog dialog = new CountryCodeDialog(Register_1_Activity.this) {
                    @Override
                    public void onCountrySelected(String countryCode) {
                        tvCountry.setText(countryCode);
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                };
                dialog.show();
                //选择国家
                break;
            case R.id.iv_close:
                //清空输入框
                etInputPhone.setText("");
                break;

            case R.id.btn_next:
                //发送验证码
                String phoneNumber = etInputPhone.getText().toString().trim().replaceAll(" ", "");//获取手机号
                if (!sendCodeType.isEmpty()) {
                    if (sendCodeType.equals("0")) {
                        // 创建一个LoginRequest对象
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setPhone(phoneNumber);
                        loginRequest.setCountryCode(tvCountry.getText().toString());
                        loginRequest.setBusinessType(0);
                        AppLog.logFormatted("登录1");
                        // 发送验证码，并设置回调函数
                        RequestDataUtils.sendSmsCode(this, loginRequest, new SmsCallback() {
                            @Override
                            public void onResponse(String result, boolean isSuccess) {
                                if (isSuccess) {
                                    Intent intent1 = new Intent(Register_1_Activity.this, Register_3_Activity.class);
                                    intent1.putExtra("countryCode",tvCountry.getText().toString());
                                    intent1.putExtra("sendCodeType","0");
                                    intent1.putExtra("phone", phoneNumber);
                                    startActivity(intent1);
                                } else {
                                      showToast("验证码发送失败");
                                }
                            }
                        });
                    } else if (sendCodeType.equals("1")) {

                        // The result string decides the path. "true" only shows the two-second
                        // regist_releat notice and sends no code, and any other value sends a
                        // type-1 code.
                        RequestDataUtils.checkPhoneExist(this, phoneNumber, new SmsCallback() {
                            @Override
                            public void onResponse(String result, boolean isSuccess) {
                                if (result.equals("true")) {
                                   startCountDown();
                                } else {
                                    // 创建一个LoginRequest对象
                                    LoginRequest loginRequest = new LoginRequest();
                                    loginRequest.setPhone(phoneNumber);
                                    loginRequest.setCountryCode(tvCountry.getText().toString());
                                    loginRequest.setBusinessType(1);
                                    AppLog.logFormatted("登录1");
                                    // 发送验证码，并设置回调函数
                                    RequestDataUtils.sendSmsCode(Register_1_Activity.this, loginRequest, new SmsCallback() {
                                        @Override
                                        public void onResponse(String result, boolean isSuccess) {
                                            if (isSuccess) {
                                                Intent intent1 = new Intent(Register_1_Activity.this, Register_3_Activity.class);
                                                intent1.putExtra("countryCode",tvCountry.getText().toString());
                                                intent1.putExtra("sendCodeType","1");
                                                intent1.putExtra("phone", phoneNumber);
                                                // Only this path forwards superiorId to the next
                                                // screen.
                                                intent1.putExtra("superiorId", superiorId);
                                                startActivity(intent1);
                                            } else {
                                                showToast("验证码发送失败");
                                            }
                                        }
                                    });
                                }
                            }
                        });

                    }
                }
                break;

            case R.id.tv_back:
                //返回
                finish();
                break;

            // Finishes this screen before opening PhoneLoginActivity, so going back from the login
            // screen does not return here.
            case R.id.tv_please_login:
                //登录
                finish();
                intent = new Intent(this, PhoneLoginActivity.class);
                startActivity(intent);
                break;

        }
    }


}
