/*
 * Collects a name, ID number and card number, lets the user pick a bank, shows the saved phone
 * number masked, and binds the card with a POST to /api-user/bindBank that carries an SMS code.
 * The bank picked in BankActivity returns through onActivityResult and is kept in bankId until the
 * next-button request reads it. initBundle attaches text watchers that toggle each field's clear
 * icon and, for the phone field, regroup the text as 3-4-4 and enable btnNext once it holds a
 * valid number. Clicking tv_time checks that the saved phone is registered, requests a code and
 * starts a 60-second countdown that re-enables tv_time when it ends.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TimeFormatter;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class YInHangkaActivity extends BaseActivity {


    @BindView(R.id.yinhangka_back)
    ImageButton yinhangkaBack;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.yinhangka_name)
    EditText yinhangkaName;
    @BindView(R.id.yinhangka_nameclose)
    ImageView yinhangkaNameclose;
    @BindView(R.id.yinhangka_sfz)
    EditText yinhangkaSfz;
    @BindView(R.id.yinhangka_sfzclose)
    ImageView yinhangkaSfzclose;
    @BindView(R.id.yinhangka_yhk)
    EditText yinhangkaYhk;
    @BindView(R.id.yinhangka_yhkclose)
    ImageView yinhangkaYhkclose;
    @BindView(R.id.yinhangka_shouji)
    EditText yinhangkaShouji;
    @BindView(R.id.yinhangka_shoujiclose)
    ImageView yinhangkaShoujiclose;
    @BindView(R.id.et_input_sms)
    EditText etInputSms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.yinhangka_huhang)
    TextView yinhangkaHuhang;
    /**
     * Bank id from the "bankid" extra returned by BankActivity, sent as bankCode in the bind
     * request; it stays null if no bank was picked.
     */
    String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinhangka;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {

        // Uses the saved phone, not typed input, because the field only ever shows a masked copy.
        String phone = PrefsHelper.getInstance().getString("phone");
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678"; a value shorter than 7 characters is shown as it is.
        String replace = phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
        yinhangkaShouji.setText(replace);
        // With no key listener the keyboard cannot edit the field, so its text changes only
        // through setText calls such as the clear icon's.
        yinhangkaShouji.setKeyListener(null);
        // This watcher is added after the setText above, so the initial masked text does not pass
        // through the formatting or the btnNext check.
        yinhangkaShouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field has nothing to format; clearing the field through its clear icon
                // takes this path.
                if (charSequence == null || charSequence.length() == 0) {
                    return;
                }

                // Thirteen characters is a complete number with its two spaces (11 digits + 2), so
                // full text is left alone; this also ends the re-entry caused by the setText
                // below.
                if (charSequence.length() >= 13) {
                    return;
                }

                // 按 3-4-4 格式插入空格
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text, dropping spaces except those at indices 3 and 8, and inserts
                // a space before the 4th and 9th kept character. For "13812345678", appending the
                // '1' at index 3 makes "1381", a space goes in front of it to give "138 1", the
                // same happens at length 9, and the result is "138 1234 5678".
                for (int i = 0; i < charSequence.length(); i++) {
                    if (i != 3 && i != 8 && charSequence.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(charSequence.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            // A space already at index 3 or 8 was kept by the filter above, so no
                            // second space is added in front of it.
                            if (sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }

                }

                // The field is rewritten only when formatting changed something; setText calls the
                // watcher again, the text then matches, and the recursion stops.
                if (!sb.toString().equals(charSequence.toString())) {
                    // The cursor goes just past the edited character. If that spot now holds a
                    // space, it moves one further when text was inserted (before == 0) and one
                    // back when text was removed. Over a digit, it steps back one when exactly one
                    // character was replaced.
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
                    // setText runs both phone watchers again, including the afterTextChanged check
                    // below.
                    yinhangkaShouji.setText(sb.toString());
                    yinhangkaShouji.setSelection(index);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only a full 13-character formatted number can enable btnNext; any other length
                // greys the button out and disables it.
                if (editable.length() == 13) {
                    // Spaces are stripped so that the validator sees only the bare digits.
                    String phone = yinhangkaShouji.getText().toString().trim().replaceAll(" ", "");//输入框中去空格
                    boolean isMobile = PhoneValidator.isPhoneNumber(phone);
                    // An invalid full-length number shows a toast and leaves btnNext as it was.
                    if (!isMobile) {
                        showToast("请输入正确的手机号");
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

        // This watcher and the ones after it show their field's clear icon while the field has
        // text and hide it when the field is empty. Clicking an icon empties its field, and that
        // change hides the icon.
        yinhangkaSfz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yinhangkaSfzclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaSfzclose.setVisibility(View.GONE);
                }
            }
        });

        yinhangkaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yinhangkaNameclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaNameclose.setVisibility(View.GONE);
                }
            }
        });
        yinhangkaSfz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yinhangkaSfzclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaSfzclose.setVisibility(View.GONE);
                }
            }
        });
        yinhangkaYhk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yinhangkaYhkclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaYhkclose.setVisibility(View.GONE);
                }

            }
        });
        // This is a second watcher on the phone field. It runs alongside the formatter above and
        // only toggles the clear icon.
        yinhangkaShouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yinhangkaShoujiclose.setVisibility(View.VISIBLE);
                } else {
                    yinhangkaShoujiclose.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Keep this field above countDownTimer. Java runs field initializers in textual order, so the
     * timer reads 60000 here; with the order swapped it would read 0.
     */
    private long countDownMillis = 1000 * 60;//倒数60秒

    /**
     * 创建倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, 1000L) {
        // Called about once a second during the 60-second window; the remaining time minus one
        // millisecond goes to TimeFormatter.formatSeconds and is shown with an "s" suffix.
        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText(TimeFormatter.formatSeconds(millisUntilFinished - 1) + "s");

        }

        @Override
        public void onFinish() {
            // Restyles tv_time as a resend control and re-enables it, undoing the
            // setEnabled(false) applied when the code was sent.
            tvTime.setBackground(getResources().getDrawable(R.drawable.bg_get_sms_red));
            tvTime.setText("重新发送");
            tvTime.setTextColor(getResources().getColor(R.color.tv_f42f19));
            tvTime.setEnabled(true);
            stopCountDown();
        }
    };

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // Also called from onDestroy, so that no tick writes to tvTime after the screen is gone.
        countDownTimer.cancel();
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // start() runs the full 60 seconds again on each call; it is reached only after the server
        // confirms the code was sent.
        countDownTimer.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 110 matches the one used when opening BankActivity from the bank row; only
        // a RESULT_OK reply is read, and it must carry the "bankname" and "bankid" extras.
        if (requestCode == 110 && resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();
            String bankName = extras.getString("bankname");
            // The id is kept for the bind request's bankCode, while the name is only displayed.
            bankId = extras.getString("bankid");

            yinhangkaHuhang.setText(bankName);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. It fills the @BindView fields and routes the @OnClick ids to
        // onViewClicked through YInHangkaActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands this activity to AppManager.removeActivity, then cancels the countdown so its
        // callbacks stop touching views.
        AppManager.removeActivity(this);
        stopCountDown();
    }


    /**
     * 页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_next, R.id.tv_time, R.id.yinhangka_back, R.id.yinhangka_nameclose, R.id.yinhangka_sfzclose, R.id.yinhangka_yhkclose, R.id.yinhangka_shoujiclose, R.id.yinhangka_huhang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:

                // The saved user id and phone are sent instead of the masked field text; name, ID
                // number, card number and SMS code are sent exactly as typed, untrimmed.
                String userid = PrefsHelper.getInstance().getString("userid");
                String phone = PrefsHelper.getInstance().getString("phone");//输入框中是打码的号码，用保存的手机号

                Map map = new HashMap<>();
                map.put("userId", userid);
                map.put("userName", yinhangkaName.getText().toString());
                map.put("idCard", yinhangkaSfz.getText().toString());
                // bankCode is null unless a bank was chosen through BankActivity.
                map.put("bankCode", bankId);
                map.put("bankNumber", yinhangkaYhk.getText().toString());
                // Country code 86 is fixed here and also when the SMS code is requested.
                map.put("countryCode", "86");
                map.put("phone", phone);
                map.put("code", etInputSms.getText().toString());

                // Only onSuccess reacts. A body of exactly "true" shows a toast and closes the
                // screen; any other body is reported as a wrong code. onResult and onError do
                // nothing.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/bindBank", map, new HttpCallback() {
                    @Override
                    public void onResult(boolean isNetWorkError) {

                    }


                    @Override
                    public void onSuccess(String response) {

                        if (response.equals("true")) {

                            showToast("绑定成功!");
                            finish();

                        } else {
                            showToast("验证码错误");
                        }


                    }

                    @Override
                    public void onError(String responseStatus) {

                    }
                });
                break;
            case R.id.tv_time:

                // Validates the saved phone, since the field holds a masked copy.
                String phone1 = PrefsHelper.getInstance().getString("phone");//输入框中是打码的号码，用保存的手机号
                boolean isMobile = PhoneValidator.isPhoneNumber(phone1);
                if (!isMobile) {
                    showToast("请输入正确的手机号");
                } else {
                    // Shows a loading dialog before the registration check starts.
                    LoadingDialog.create(this, "发送验证码中").show();
                    // Two steps: first ask whether the number is registered, then, only for a
                    // registered number, post sendSmsCode with businessType "4".
                    RequestDataUtils.checkPhoneExist(YInHangkaActivity.this, phone1, new SmsCallback() {
                        @Override
                        public void onResponse(String status, boolean isExist) {

                            if (isExist) {
                                Map map = new HashMap<>();
                                map.put("phone", phone1);
                                map.put("countryCode", "86");
                                map.put("businessType", "4");
                                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/sendSmsCode", map, new HttpCallback() {
                                    @Override
                                    public void onResult(boolean isNetWorkError) {

                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        // Only a "true" reply disables tv_time and starts the
                                        // countdown, so a failed send leaves tv_time clickable for
                                        // another try.
                                        if (response.equals("true")) {
                                            tvTime.setEnabled(false);
                                            startCountDown();
                                        }


                                    }

                                    @Override
                                    public void onError(String responseStatus) {
                                    }
                                });
                            } else {
                                showToast("该手机号未注册");
                            }

                        }


                    });
                }

                break;
            case R.id.yinhangka_back:
                finish();
                break;
            case R.id.yinhangka_nameclose:
                // Emptying a field fires its watcher, which hides the matching clear icon.
                yinhangkaName.setText("");

                break;
            case R.id.yinhangka_sfzclose:
                yinhangkaSfz.setText("");
                break;
            case R.id.yinhangka_yhkclose:
                yinhangkaYhk.setText("");
                break;
            case R.id.yinhangka_shoujiclose:
                // Emptying the phone field also disables btnNext through the formatter's
                // afterTextChanged, because the length is no longer 13.
                yinhangkaShouji.setText("");
                break;
            case R.id.yinhangka_huhang:

                // Request code 110 ties the reply to the check in onActivityResult.
                Intent intent = new Intent(this, BankActivity.class);
                startActivityForResult(intent, 110);
                break;
        }
    }
}
