/*
 * Entry screen shown where login is required: it sends the user to password login, to SMS-code
 * login or registration, or to the agreement and privacy pages. Both code paths open
 * Register_1_Activity, with "sendCodeType" "0" for login and "1" for registration, and later steps
 * read that value to pick their request. Clicks from all six views are handled by this activity's
 * single onClick, which switches on the view id.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;

/**
 * Login entry opened wherever a token is needed: leads to password login (PhoneLoginActivity) and to
 * SMS-code login or registration (Register_1_Activity, sendCodeType "0" / "1").
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound from R.id.tv_back even though the field is called ivBack; onClick matches on that same
     * id.
     */
    @BindView(R.id.tv_back)
    ImageButton ivBack;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;
    @BindView(R.id.btn_sms_login)
    Button btnSmsLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListeners() {
        // Each listener set here must have a matching case in onClick, or taps on that view do
        // nothing.
        ivBack.setOnClickListener(this);
        btnPhoneLogin.setOnClickListener(this);
        btnSmsLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Ids with no case fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //密码登录
            case R.id.btn_phone_login:
                intent = new Intent(this, PhoneLoginActivity.class);
                startActivity(intent);
                break;
            //短信验证码登录
            case R.id.btn_sms_login:
                intent = new Intent(this, Register_1_Activity.class);
                // "0" is parsed later as the SMS business type and selects the login request in
                // Register_3_Activity.
                intent.putExtra("sendCodeType", "0");
                startActivity(intent);
                break;
            //注册
            case R.id.tv_register:
                intent = new Intent(this, Register_1_Activity.class);
                // "1" selects registration later, which also sends the inviter's superiorId.
                intent.putExtra("sendCodeType", "1");
                startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(this, AgrmentActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;
        }
    }
}
