/*
 * Password login screen: the phone field reformats itself into 3-4-4 groups while typing, the
 * password field enables the next button once it holds six characters, and that button posts
 * phone, country code and password as JSON to the login endpoint. On a 200 code the token and
 * phone are stored in PrefsHelper and MainActivity opens. Any other code or a network error shows
 * its message in the tv_toast banner, which the CountDownTimer keeps visible for about two
 * seconds. countryCodeText is looked up in initBundle and filled from the country dialog, and it
 * must exist before the next button is tapped. Other clicks clear fields or open the forgot
 * password, SMS, agreement and privacy screens.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.activity.login.Forgot_password_Activity;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.config.Constants;
import com.example.yll.dialog.CountryCodeDialog;
import com.example.yll.fragment.ListenerHolder;
import com.example.yll.model.LoginRequest;
import com.example.yll.model.ResultBean;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.country_code)
    LinearLayout country_Code;
    @BindView(R.id.login_releat)
    LinearLayout login_releat;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_close_phone)
    ImageView ivClosePhone;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.iv_close_pwd)
    ImageView ivClosePwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_back)
    ImageButton ivBack;
    /**
     * Not a ButterKnife field: initBundle finds it by R.id.country, and the login request reads
     * the selected country code from it.
     */
    private TextView countryCodeText;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // One listener, onClick below, handles every clickable view here by switching on its id.
        ivBack.setOnClickListener(this);
        etInputPwd.setOnClickListener(this);
        ivClosePhone.setOnClickListener(this);
        ivClosePwd.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        tvSms.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        country_Code .setOnClickListener(this);
        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field has nothing to regroup.
                if (s == null || s.length() == 0)
                    return;
                // 已是完整格式（3-4-4）时不再重新分隔
                if (s.length() >= 13)
                    return;
                // Rebuilds the text, keeping spaces only at indices 3 and 8 and forcing a space in
                // front of the 4th and 9th kept character. Example: typing 4 after 123 gives s =
                // 1234; at i = 3 the 4 is appended, sb reaches length 4, and a space is inserted
                // before it, giving 123 4.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (c != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Rewrites only when the rebuilt text differs. setText fires this watcher again,
                // and on that pass sb equals s, so the recursion stops.
                if (!sb.toString().equals(s.toString())) {
                    // Puts the cursor after the character just typed, one step further when a
                    // space landed before it. In the 1234 example start is 3, sb.charAt(3) is a
                    // space and before is 0, so index becomes 5, just after 123 4. When a
                    // character was removed (before is 1), the cursor steps back one instead.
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

            }
        });
        etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters enable the button with the orange background. Every
                // shorter length is also under 22, so it always falls into the second branch,
                // which disables the button with the gray background.
                if (etInputPwd.length() >= 6){
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_org));
                    btnNext.setEnabled(true);
                }else if (etInputPwd.length() <22){
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_gray));
                    btnNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        // If this runs after initViews, it replaces the shared onClick listener on ivBack, so a
        // back tap only finishes and skips the Constants reset in the tv_back case.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initBundle() {
        // Must run before the first login tap, since the request reads the country code from
        // countryCodeText.
        countryCodeText = (TextView) findViewById(R.id.country);
    }


    /**
     * A 2000 ms countdown with 1000 ms ticks: each tick keeps the login_releat banner visible and
     * the finish hides it, so an error message stays up for about two seconds.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {
            login_releat.setVisibility(View.VISIBLE);

        }
        @Override
        public void onFinish() {
            login_releat.setVisibility(View.GONE);
            cancelTimer();
        }
    };

    public void cancelTimer() {
        countDownTimer.cancel();
    }
    public void startTimer() {

        countDownTimer.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from touching the banner views after the activity is
        // gone.
        cancelTimer();
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //密码登录
            case R.id.btn_next:
                // Spaces inserted by the formatter are stripped before the empty check and again
                // before sending, so 123 4567 8901 is sent as 12345678901.
                if (etInputPhone.getText().toString().trim().replaceAll(" ","").equals("")){
                    showToast("输入不能为空");
                }else {
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setPhone(etInputPhone.getText().toString().trim().replaceAll(" ",""));
                    loginRequest.setType(0);
                    loginRequest.setCountryCode(countryCodeText.getText().toString());
                    // The password is not checked here; the password watcher is what disables the
                    // button below six characters.
                    loginRequest.setPassword(etInputPwd.getText().toString().trim());
                    // Sends the serialized LoginRequest as the raw body to the login path under
                    // Constants.BASE_URL.
                    RequestDataUtils.postRawAnonymous(Constants.BASE_URL + "/api-user/login", GsonUtil.getInstance().toJson(loginRequest), new HttpCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBean resultListBean=  GsonUtil.getInstance().fromJson( result,ResultBean.class);
                            // 200 is the success code, and data holds the token that is saved
                            // below.
                            if (resultListBean.getCode()==200){
                                // Read before the fields are cleared on the next lines; otherwise
                                // an empty phone would be stored.
                                String phone = etInputPhone.getText().toString().trim().replaceAll(" ","");
                                etInputPhone.setText("");
                                etInputPwd.setText("");
                                AppLog.logFormatted("张三" + resultListBean.getCode());
                                PrefsHelper.getInstance().putString("token",resultListBean.getData());
                                PrefsHelper.getInstance().putString("phone",phone);
                                Intent intent = new Intent(PhoneLoginActivity.this,
                                        com.example.yll.activity.MainActivity.class);
                                startActivity(intent);
                                // ListenerHolder.listener is a static callback that must already
                                // be set; it receives position 0 after MainActivity is started.
                                ListenerHolder.listener.onPositionSelected(0);
                            }else {
                                // The server's message becomes the banner text, and the timer
                                // shows the banner for about two seconds.
                                tv_toast.setText(resultListBean.getMessage());
                                startTimer();
                            }
                        }
                        @Override
                        public void onResult(boolean fail) {
                        }
                        @Override
                        public void onError(String msg) {
                            tv_toast.setText(msg);
                            startTimer();
                        }
                    });
                }


                break;
            //清除密码输入框内容
            case R.id.iv_close_pwd:
                etInputPwd.setText("");
                break;
            //清除手机号和密码
            case R.id.iv_close_phone:
                // Clearing the phone also clears the password, which makes the password watcher
                // disable the next button.
                etInputPhone.setText("");
                etInputPwd.setText("");
                break;
            //跳转到忘记密码的界面
            case R.id.tv_forgot_password:
                intent = new Intent(PhoneLoginActivity.this, Forgot_password_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name","2");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //   跳转到短信验证码登入
            case R.id.tv_sms:
                intent = new Intent(PhoneLoginActivity.this, Register_1_Activity.class);
                intent.putExtra("sendCodeType", "0");
                startActivity(intent);
                break;
            //   跳转到用户协议界面
            case R.id.tv_user_agreement:
                intent = new Intent(PhoneLoginActivity.this, AgrmentActivity.class);
                startActivity(intent);
                break;
            //跳转到隐私政策界面
            case R.id.tv_privacy_policy:
                intent = new Intent(PhoneLoginActivity.this, PrivacyActivity.class);
                startActivity(intent);
                break;
            //跳转到回到上个页面
            case R.id.tv_back:
                // Both static Constants flags are reset to 0 before leaving, and the values
                // persist for other screens.
                Constants.typeA = 0;
                Constants.typeB = 0;
                PhoneLoginActivity.this.finish();
                break;
            case R.id.country_code:
                // Anonymous subclass: the chosen code is written into countryCodeText, where the
                // next login request reads it. Cancelling changes nothing.
                CountryCodeDialog countryCodeDialog = new CountryCodeDialog(this) {
                    @Override
                    public void onCountrySelected(String code) {
                        countryCodeText.setText(code);
                    }
                    @Override
                    public void onCancelClicked() {
                    }
                };
                countryCodeDialog.show();
                break;
        }
    }
}
