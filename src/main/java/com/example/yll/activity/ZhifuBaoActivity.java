/*
 * Runs the screen where the user enters a name, ID number and phone number, requests an SMS code
 * and submits them to bind an account. Views are filled by the generated
 * ZhifuBaoActivity_ViewBinding when onCreate calls ButterKnife.bind. initBundle then shows the
 * saved phone number masked and attaches text watchers: they insert display spaces into phone
 * numbers, toggle the clear icons and enable the next button. Tapping tvTime checks the typed
 * number, sends the code and starts a 60 s countdown that keeps tvTime disabled. Tapping next
 * posts the form, using the saved unmasked number rather than the field's text.
 */
package com.example.yll.activity;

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
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.dialog.CountryCodeDialog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class ZhifuBaoActivity extends BaseActivity {
    @BindView(R.id.zhifubao_back)
    ImageButton zhifubaoBack;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.zhifubao_name)
    EditText zhifubaoName;
    @BindView(R.id.zhifubao_nameclose)
    ImageView zhifubaoNameclose;
    @BindView(R.id.zhifubao_phone)
    EditText zhifubaoPhone;
    @BindView(R.id.zhifubao_phoneclos)
    ImageView zhifubaoPhoneclos;
    @BindView(R.id.zhifubao_shouji)
    EditText zhifubaoShouji;
    @BindView(R.id.zhifubao_shoujiclose)
    ImageView zhifubaoShoujiclose;
    @BindView(R.id.et_input_sms)
    EditText etInputSms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.yinhangka_sfz)
    EditText yinhangkaSfz;
    @BindView(R.id.yinhangka_sfzclose)
    ImageView yinhangkaSfzclose;
    /**
     * Its text is the country code sent with both the SMS request and the bind request; it changes
     * only when the CountryCodeDialog reports a selection.
     */
    @BindView(R.id.country_codeaaaa)
    TextView country_codeaaaa;
    @BindView(R.id.country_code)
    LinearLayout countryCode;
    //验证码发送时间间隔
    private long countdownMillis = 60000;


    // 创建 CountDownTimer 实例
    private CountDownTimer countDownTimer = new CountDownTimer(countdownMillis, 1000) {
        // Called about once per second while the countdown runs; it passes one millisecond less
        // than the time left, so an exact 60000 arrives as 59999.
        @Override
        public void onTick(long millisUntilFinished) {
            // 更新 UI 显示剩余时间
            tvTime.setText(TimeFormatter.formatSeconds(millisUntilFinished-1) + "s");
        }

        @Override
        public void onFinish() {
            // 计时完成后更新 UI
            tvTime.setBackground(getResources().getDrawable(R.drawable.bg_get_sms_red));
            // Restores tvTime as a clickable resend control once the full interval has passed
            // without cancellation.
            tvTime.setText("重新发送");
            tvTime.setTextColor(getResources().getColor(R.color.tv_f42f19));
            tvTime.setEnabled(true);
            // The timer has already finished here, so this cancel leaves it ready for the next
            // startCountDown.
            stopCountDown();

        }
    };


    //停止计时器
    public void stopCountDown() {
        countDownTimer.cancel();
    }

    //开启计时器
    public void startCountDown() {
        // Disabling first keeps a second tap from sending another code while the count runs; only
        // onFinish sets it enabled again.
        tvTime.setEnabled(false);
        // The timer was built from countdownMillis when the activity was created, so it always
        // runs 60000 ms with 1000 ms ticks; changing countdownMillis later has no effect on it.
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource whose view ids must all exist, because the binding class looks each one
        // up as required.
        return R.layout.activity_zhifubao;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The phone number saved in preferences is the one later sent as zfb; the field only shows
        // a masked copy.
        String phoneNumber = PrefsHelper.getInstance().getString("phone");
        // Keeps the first three and everything from the eighth character, for example 13812345678
        // becomes 138****5678; strings shorter than 7 are shown unchanged.
        String modifiedPhoneNumber = phoneNumber.length() >= 7
                ? phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7) : phoneNumber;
        // The text is set before any watcher is attached, so the masked value is not reformatted
        // with spaces and does not trigger the clear-icon logic.
        zhifubaoPhone.setText(modifiedPhoneNumber);
        // With no key listener the keyboard cannot edit the field; its text changes only through
        // code such as the clear icon.
        zhifubaoPhone.setKeyListener(null);

        // Formats the number into groups 3-4-4 separated by spaces while it changes, then shows
        // the clear icon whenever the field has text.
        zhifubaoPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting stops at 13 characters, the length of 11 digits plus two spaces, so a
                // full number is left as it is.
                if (s == null || s.length() == 0) return;
                if (s.length() >= 13) {
                    return;
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        // Spaces are dropped except at positions 3 and 8, where the formatted text
                        // keeps its separators.
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            // When the built text reaches length 4 or 9 with a digit last, a space
                            // goes before that digit: typing 1381 builds 138 then 1381, which
                            // becomes 138 1.
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    // Replacing the text fires this watcher again; the second pass builds the same
                    // string, fails this test and ends the recursion.
                    if (!sb.toString().equals(s.toString())) {
                        // Places the cursor after the edit: typing the fourth digit of 1381 gives
                        // start 3, sb has a space at 3 and before is 0, so index goes from 4 to 5,
                        // just after 138 1.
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

                        zhifubaoPhone.setText(sb.toString());
                        zhifubaoPhone.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    zhifubaoPhoneclos.setVisibility(View.VISIBLE);
                } else {
                    zhifubaoPhoneclos.setVisibility(View.GONE);
                }
            }
        });
        // Only shows or hides the name clear icon; the name text is not reformatted.
        zhifubaoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    zhifubaoNameclose.setVisibility(View.VISIBLE);
                } else {
                    zhifubaoNameclose.setVisibility(View.GONE);
                }
            }
        });
        // Shows the ID-number clear icon only while that field has text.
        yinhangkaSfz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    yinhangkaSfzclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaSfzclose.setVisibility(View.GONE);
                }
            }
        });
        // Same spacing and cursor logic as the phone field, applied to the number the user types
        // for the SMS code.
        zhifubaoShouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                if (s.length() >= 13) {
                    return;
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    if (!sb.toString().equals(s.toString())) {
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

                        zhifubaoShouji.setText(sb.toString());
                        zhifubaoShouji.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    zhifubaoShoujiclose.setVisibility(View.VISIBLE);
                } else {
                    zhifubaoShoujiclose.setVisibility(View.GONE);
                }
            }
        });
        // The next button depends only on the code field: any text enables it and clearing it
        // disables it again, whatever the other fields hold.
        etInputSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnNext.setBackground(getResources().getDrawable(R.drawable.select_btn_next_register));
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_next_gray));
                    btnNext.setEnabled(false);
                }
            }
        });
        // A second watcher on zhifubaoPhone with the same formatting; both run on each change of
        // that field.
        zhifubaoPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                if (s.length() >= 13) {
                    return;
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    if (!sb.toString().equals(s.toString())) {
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

                        zhifubaoPhone.setText(sb.toString());
                        zhifubaoPhone.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    zhifubaoPhoneclos.setVisibility(View.VISIBLE);
                } else {
                    zhifubaoPhoneclos.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the click handler through
        // ZhifuBaoActivity_ViewBinding; before this the view fields are null.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the shared activity list.
        AppManager.removeActivity(this);
        // Cancelling here stops pending ticks and onFinish from updating tvTime after the screen
        // is gone.
        stopCountDown();
    }

    @OnClick({R.id.zhifubao_back, R.id.zhifubao_nameclose, R.id.zhifubao_phoneclos,
            R.id.zhifubao_shoujiclose, R.id.btn_next, R.id.yinhangka_sfzclose, R.id.country_code,
            R.id.tv_time})
    public void onViewClicked(View view) {
        // Every bound clickable view arrives here; the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_time:
               // Strips the display spaces the watcher inserted, so 138 1234 5678 is checked and
               // sent as 13812345678.
               String shouJiHao = zhifubaoShouji.getText().toString().trim().replaceAll(" ", "");
                if (PhoneValidator.isPhoneNumber(shouJiHao)) {
                    // The loading dialog is shown before the network check, while the code is
                    // requested.
                    LoadingDialog.create(this, "发送验证码中").show();
                    // The code is sent only when this check reports success; otherwise the user
                    // sees a message that the number is not registered.
                    RequestDataUtils.checkPhoneExist(this, shouJiHao, new SmsCallback() {
                        @Override
                        public void onResponse(String data, boolean success) {
                            if (success) {
                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("phone", shouJiHao);
                                dataMap.put("countryCode", country_codeaaaa.getText().toString());
                                dataMap.put("businessType", "5");
                                //发送验证码
                                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/sendSmsCode", dataMap, new HttpCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // The countdown starts only when the server replies with
                                        // the exact text true, so a failed send leaves tvTime
                                        // enabled for another try.
                                        if (response.equals("true")) {
                                            startCountDown();
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showToast(error);
                                    }

                                    @Override
                                    public void onResult(boolean success) {

                                    }
                                });
                            } else {
                                showToast("该手机号未注册");
                            }
                        }
                    });
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.zhifubao_back:
                finish();
                break;
            case R.id.zhifubao_nameclose:
                zhifubaoName.setText("");
                break;
            case R.id.zhifubao_phoneclos:
                zhifubaoPhone.setText("");
                break;
            case R.id.zhifubao_shoujiclose:
                zhifubaoShouji.setText("");
                break;
            case R.id.btn_next:
                // The typed number is sent as phone, while the saved number from preferences goes
                // in zfb, because the shown field is masked.
                String shoujiNum = zhifubaoShouji.getText().toString().trim().replaceAll(" ", "");
                String phoneNum = PrefsHelper.getInstance().getString("phone");//输入框中是打码的号码，用保存的手机号
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("userName", zhifubaoName.getText().toString());
                dataMap.put("zfb", phoneNum);
                dataMap.put("phone", shoujiNum);
                dataMap.put("idCard", yinhangkaSfz.getText().toString());
                dataMap.put("countryCode", country_codeaaaa.getText().toString());
                dataMap.put("code", etInputSms.getText().toString());
                // Posts every field, including the country code text and the SMS code, to the bind
                // endpoint.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/bindZFB", dataMap, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Only the reply true counts as success and closes the screen; any other
                        // reply is reported as a wrong verification code.
                        if (response.equals("true")) {
                            showToast("绑定成功!");
                            finish();
                        } else {
                            showToast("验证码错误！");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onResult(boolean success) {

                    }
                });
                break;
            case R.id.yinhangka_sfzclose:
                yinhangkaSfz.setText("");
                break;
            case R.id.country_code:
                // Anonymous dialog subclass whose selection callback writes the chosen code into
                // country_codeaaaa, which both requests read.
                CountryCodeDialog dialog = new CountryCodeDialog(this) {
                    @Override
                    public void onCountrySelected(String countryCode) {
                        country_codeaaaa.setText(countryCode);
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                };
                dialog.show();
                break;
        }
    }
}
