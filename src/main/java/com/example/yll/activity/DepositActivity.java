/*
 * Withdrawal screen where the user picks a fixed amount from two radio groups or types one in,
 * chooses Alipay or bank card as the payout, and submits. onResume fetches the bound Alipay
 * account and bank card list into zfbAccount and bankCard. The submit click copies the account
 * selected by payType into a form map and passes it to submitWithdraw, which posts it and toasts
 * the outcome. The amount field holds the chosen fixed amount; 0 means manual entry, and the typed
 * value is then read from the text field only at submit time.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.AccountInfo;
import com.example.yll.model.PagingParams;
import com.example.yll.util.log.AppLog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositActivity extends BaseActivity {

    @BindView(R.id.deposit_back)
    ImageButton depositBack;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.deposit_order)
    TextView depositOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.deposit_tixian)
    TextView depositTixian;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.gr1)
    RadioGroup gr1;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.ed)
    RadioButton ed;
    @BindView(R.id.gr2)
    RadioGroup gr2;
    @BindView(R.id.explai)
    TextView explai;
    @BindView(R.id.deposit_zhifubao)
    RadioButton depositZhifubao;
    @BindView(R.id.deposit_yinhangka)
    RadioButton depositYinhangka;
    @BindView(R.id.deposit_gr3)
    RadioGroup depositGr3;
    @BindView(R.id.deposit_zhi_re)
    RelativeLayout depositZhiRe;
    @BindView(R.id.deposit_yin_re)
    RelativeLayout depositYinRe;
    @BindView(R.id.deposit_id)
    TextView depositId;
    @BindView(R.id.zfb_img)
    ImageView zfbImg;
    @BindView(R.id.zfb_zh)
    TextView zfbZh;
    @BindView(R.id.yhk_img)
    ImageView yhkImg;
    @BindView(R.id.yhk_zh)
    TextView yhkZh;
    @BindView(R.id.invite_yqm)
    EditText inviteYqm;
    @BindView(R.id.update_close)
    ImageView updateClose;
    @BindView(R.id.re_tixian)
    RelativeLayout reTixian;

    /**
     * Payout accounts filled in by onResume; each stays null until its request succeeds with a
     * body other than "null", and while null a submit for that payout type builds an empty map and
     * only shows the bind-account toast.
     */
    AccountInfo zfbAccount;
    PagingParams bankCard;
    /**
     * Chosen fixed amount in yuan, written by both the radio group listeners and the click
     * handler; 0 means no fixed amount is selected, so submit reads the typed value instead, and
     * since it starts at 0 manual entry is the initial path.
     */
    int amount = 0;
    /**
     * Payout type: 1 for Alipay, which is the default, and 2 for bank card; set by the
     * deposit_zhifubao and deposit_yinhangka clicks and read only when building the request map.
     */
    int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through DepositActivity_ViewBinding, which fills the @BindView fields and
        // routes clicks on the listed ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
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
        // The clear button shows only while the amount field has text; clicking it (update_close)
        // empties the field, which fires this watcher again and hides the button.
        inviteYqm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    updateClose.setVisibility(View.VISIBLE);
                } else {
                    updateClose.setVisibility(View.GONE);
                }
            }
        });

        // gr1 holds the 10, 50 and 100 buttons; when the click handler calls clearCheck, this
        // listener receives checkedId -1, which matches no case and leaves amount as the click
        // handler set it.
        gr1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = checkedId;

                switch (id) {
                    case R.id.rb1:
                        amount = 10;
                        break;
                    case R.id.rb2:
                        amount = 50;
                        break;
                    case R.id.rb3:
                        amount = 100;
                        break;
                }
            }
        });

        // gr2 maps rb4 and rb5 to 500 and 1000; the manual-entry button ed has no case here, so
        // only the click handler sets amount back to 0.
        gr2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = checkedId;
                switch (id) {
                    case R.id.rb4:
                        amount = 500;
                        break;
                    case R.id.rb5:
                        amount = 1000;
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both account requests run on every resume, so coming back from the Alipay or bank card
        // edit screens shows and stores the current accounts.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getZfbInfo", "", "", new HttpCallback() {
            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onSuccess(String s) {
                // A literal "null" body means no Alipay account is bound; zfbAccount then keeps
                // whatever value it already had.
                if (!s.equals("null")) {
                    AccountInfo zfb = GsonUtil.getInstance().fromJson(s, AccountInfo.class);
                    String cardNo = zfb.getCardNo();
                    // Characters at indexes 3 to 6 are masked: "ABCDEFGHIJ" becomes "ABC****HIJ"
                    // and "ABCDEFG" becomes "ABC****"; a number shorter than 7 characters is shown
                    // unchanged.
                    String zh = cardNo.length() >= 7 ? cardNo.substring(0, 3) + "****" + cardNo.substring(7) : cardNo;
                    zfbZh.setText(zfb.getCustName() + "\t\t\t" + zh);
                    zfbImg.setBackgroundResource(R.mipmap.zfb);

                    zfbAccount = zfb;
                }
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

        });

        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getBankList", "", "", new HttpCallback() {
            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onSuccess(String s) {
                if (!s.equals("null")) {
                    // The body is parsed as a JSON array of PagingParams; the TypeToken keeps the
                    // element type for Gson.
                    List<PagingParams> list = GsonUtil.getInstance().fromJson(s, new TypeToken<List<PagingParams>>() {
                    }.getType());

                    // Only the first card in the list is displayed and used for withdrawals; an
                    // empty list leaves bankCard unchanged.
                    if (list.size() != 0) {
                        yhkZh.setText(list.get(0).getBankName() + "\t\t\t" + list.get(0).getCardNo());

                        Glide.with(context).load(list.get(0).getBankIcon()).into(yhkImg);
                        bankCard = list.get(0);
                    }
                }
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }
        });
    }

    /**
     * gr1 and gr2 are registered as well but have no case below, so clicks on the groups
     * themselves do nothing.
     */
    @OnClick({R.id.deposit_order, R.id.deposit_id, R.id.deposit_yin_re, R.id.deposit_zhi_re,
            R.id.update_close, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.ed, R.id.deposit_zhifubao, R.id.deposit_yinhangka, R.id.deposit_back,
            R.id.gr1, R.id.gr2})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.deposit_order:
                i = new Intent(DepositActivity.this, TiXianActivity.class);
                startActivity(i);
                break;
            case R.id.deposit_id:
                // Manual path: an empty field returns without a message; the local amount declared
                // below shadows the field, so the field stays 0 after this submit.
                if (amount == 0) {//输入金额提现
                    if (!inviteYqm.getText().toString().equals("")) {
                        int amount = Integer.parseInt(inviteYqm.getText().toString());
                        // Typed amounts under 10 are refused with a toast, e.g. 9 is rejected and
                        // 10 is sent.
                        if (amount < 10) {
                            showToast("大于10元起提 ");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            if (payType == 1) {
                                if (zfbAccount != null) {
                                    map.put("orderAmt", "" + amount);
                                    map.put("recvCustName", zfbAccount.getCustName());
                                    map.put("recvMobile", zfbAccount.getMobile());
                                    map.put("recvIdNo", zfbAccount.getIdNo());
                                    map.put("recvType", "ALIPAY");
                                    map.put("recvCardNo", "" + zfbAccount.getCardNo());
                                    map.put("recvBankName", "ALIPAY");
                                }
                            } else {
                                if (bankCard != null) {
                                    map.put("orderAmt", "" + amount);
                                    map.put("recvCustName", bankCard.getCustName());
                                    map.put("recvMobile", bankCard.getMobile());
                                    map.put("recvIdNo", bankCard.getIdNo());
                                    map.put("recvType", "BANK");
                                    map.put("recvCardNo", bankCard.getCardNo());
                                    map.put("recvBankName", bankCard.getBankName());
                                    map.put("bankIcon", bankCard.getBankIcon());
                                }
                            }
                            // The map is filled only when the account for the selected payType has
                            // loaded, so an empty map means that account is missing.
                            if (map.isEmpty()) {
                                showToast("请先绑定提现账户");
                                return;
                            }
                            AppLog.logFormatted("林晓2");
                            submitWithdraw(map);
                        }
                    }
                    return;
                } else {
                    // Fixed-amount path: builds the same request map as above but uses the amount
                    // field, whose possible values (10, 50, 100, 500, 1000) are all at least 10,
                    // so no minimum check is needed.
                    Map<String, String> map = new HashMap<>();
                    if (payType == 1) {
                        if (zfbAccount != null) {
                            map.put("orderAmt", "" + amount);
                            map.put("recvCustName", zfbAccount.getCustName());
                            map.put("recvMobile", zfbAccount.getMobile());
                            map.put("recvIdNo", zfbAccount.getIdNo());
                            map.put("recvType", "ALIPAY");
                            map.put("recvCardNo", "" + zfbAccount.getCardNo());
                            map.put("recvBankName", "ALIPAY");
                        }
                    } else {
                        if (bankCard != null) {
                            map.put("orderAmt", "" + amount);
                            map.put("recvCustName", bankCard.getCustName());
                            map.put("recvMobile", bankCard.getMobile());
                            map.put("recvIdNo", bankCard.getIdNo());
                            map.put("recvType", "BANK");
                            map.put("recvCardNo", bankCard.getCardNo());
                            map.put("recvBankName", bankCard.getBankName());
                            map.put("bankIcon", bankCard.getBankIcon());
                        }
                    }
                    if (map.isEmpty()) {
                        showToast("请先绑定提现账户");
                        break;
                    }
                    submitWithdraw(map);
                    AppLog.logFormatted("林晓1");
                }
                break;
            case R.id.deposit_yin_re://修改银行卡信息
                i = new Intent(DepositActivity.this, SelectActivity.class);
                startActivity(i);
                break;
            case R.id.deposit_zhi_re://修改支付宝信息
                i = new Intent(DepositActivity.this, ZhifuBaoActivity.class);
                startActivity(i);
                break;
            case R.id.update_close:
                inviteYqm.setText("");
                break;
            case R.id.deposit_back:
                finish();
                break;
            // Picking a fixed amount hides the manual-entry row and clears the other radio group,
            // so only one amount button shows as checked; rb1 to rb3 clear gr2, while rb4, rb5 and
            // ed clear gr1.
            case R.id.rb5:
                reTixian.setVisibility(View.GONE);
                gr1.clearCheck();
                amount = 1000;
                break;
            case R.id.rb4:
                reTixian.setVisibility(View.GONE);
                gr1.clearCheck();
                amount = 500;
                break;
            // Manual entry shows the input row and resets amount to 0 so that submit reads the
            // typed value.
            case R.id.ed://手动输入
                reTixian.setVisibility(View.VISIBLE);
                gr1.clearCheck();
                amount = 0;
                break;
            case R.id.rb3:
                reTixian.setVisibility(View.GONE);
                gr2.clearCheck();
                amount = 100;
                break;
            case R.id.rb2:
                reTixian.setVisibility(View.GONE);
                gr2.clearCheck();
                amount = 50;
                break;
            case R.id.rb1:
                reTixian.setVisibility(View.GONE);
                gr2.clearCheck();
                amount = 10;
                break;
            // The payout choice swaps which account row is visible, and payType decides which
            // loaded account fills the request.
            case R.id.deposit_zhifubao:
                payType = 1;
                depositYinRe.setVisibility(View.GONE);
                depositZhiRe.setVisibility(View.VISIBLE);
                break;
            case R.id.deposit_yinhangka:
                payType = 2;
                depositYinRe.setVisibility(View.VISIBLE);
                depositZhiRe.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Posts the withdrawal form to cashOutApply as JSON; only a success body of exactly "true"
     * shows the success toast, other success bodies show nothing, and errors show the returned
     * message.
     */
    public void submitWithdraw(Map<String, String> map) {
        GsonUtil.getInstance().toJson(map);


        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/cashOutApply", map,
                new HttpCallback() {
                    @Override
                    public void onResult(boolean isNetwork) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s.equals("true")) {
                            showToast("提现成功");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showToast(s);
                    }
                });
    }
}
