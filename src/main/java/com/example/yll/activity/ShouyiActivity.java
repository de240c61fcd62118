/*
 * Loads the user's income summary once and fills the earnings screen with it, then routes taps on
 * that screen to info dialogs or other activities. initBundle posts a tokenised request, parses
 * the reply into IncomeInfo and writes it into the bound TextViews on the UI thread. Money fields
 * are divided by 100 and prefixed with "¥"; count fields are shown as plain numbers. A failed
 * request only shows a toast, leaving the layout's own text in place. A single onViewClicked
 * handler serves every clickable id by switching on the view id.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.dialog.IntroDialog1;
import com.example.yll.dialog.IntroDialog2;
import com.example.yll.dialog.IntroDialog3;
import com.example.yll.dialog.IntroDialog4;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.IncomeInfo;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;

/**
 * 说明：收益中心
 */

public class ShouyiActivity extends BaseActivity {


    @BindView(R.id.shouyi_yj6)
    TextView shouyi_yj6;
    @BindView(R.id.shouyi_wei)
    TextView shouyi_wei;
    @BindView(R.id.shouyi_yj4)
    TextView shouyiYj4;
    @BindView(R.id.shouyi_ben5)
    TextView shouyiBen5;
    @BindView(R.id.shouyi_js5)
    TextView shouyiJs5;
    @BindView(R.id.bao_sao)
    ImageButton baoSao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scroll_mine)
    NestedScrollView scrollMine;
    @BindView(R.id.shouyi_total)
    TextView shouyiTotal;
    @BindView(R.id.shouyi_je)
    TextView shouyiJe;
    @BindView(R.id.shouyi_ben)
    TextView shouyiBen;
    @BindView(R.id.shouyi_ben1)
    TextView shouyiBen1;
    @BindView(R.id.shouyi_yj1)
    TextView shouyiYj1;
    @BindView(R.id.shouyi_js1)
    TextView shouyiJs1;
    @BindView(R.id.shouyi_ben2)
    TextView shouyiBen2;
    @BindView(R.id.shouyi_js2)
    TextView shouyiJs2;
    @BindView(R.id.shouyi_ben88)
    TextView shouyiBen3;
    @BindView(R.id.shouyi_yj3)
    TextView shouyiYj3;
    @BindView(R.id.shouyi_js3)
    TextView shouyiJs3;
    @BindView(R.id.shouyi_ben4)
    TextView shouyiBen4;
    @BindView(R.id.shouyi_js4)
    TextView shouyiJs4;
    @BindView(R.id.shouyi_ye)
    TextView shouyiYe;
    @BindView(R.id.shouyi_tx)
    RelativeLayout shouyiTx;
    @BindView(R.id.shouyi_mx)
    TextView shouyiMx;
    @BindView(R.id.team_dia)
    TextView team_dia;
    @BindView(R.id.day_dia)
    TextView day_dia;
    @BindView(R.id.month_dia)
    TextView month_dia;
    @BindView(R.id.month_dia2)
    TextView month_dia2;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_shouyi;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        /**
         * 获取收益中心
         */
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getMyIncome", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply before parsing, including the "null" case.
                AppLog.logFormatted("RequestDataGet" + result);
                if (!result.equals("null")) {
                    final IncomeInfo inFrom = GsonUtil.getInstance().fromJson(result, IncomeInfo.class);
                    // View changes are posted to the UI thread, as Android requires, because the
                    // callback is not assumed to run there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // amounts arrive in cents
                            shouyiJe.setText("¥" + MoneyFormatter.format(inFrom.getIncome() / 100d));
                            shouyiYe.setText("余额：¥" + MoneyFormatter.format(inFrom.getBalance() / 100d));
                            shouyiTotal.setText("¥" + MoneyFormatter.format(inFrom.getTotalIncome() / 100d));
                            shouyiBen.setText("¥" + MoneyFormatter.format(inFrom.getCurrentIncome() / 100d));
                            // Counts are concatenated to an empty string to get text, with no
                            // scaling or currency sign.
                            shouyiBen1.setText(inFrom.getFirstCount() + "");
                            shouyiYj1.setText("¥" + MoneyFormatter.format(inFrom.getFirstEstimated() / 100d));
                            shouyiJs1.setText("¥" + MoneyFormatter.format(inFrom.getFirstSettled() / 100d));
                            shouyiBen2.setText(inFrom.getSecondCount() + "");
                            // The second-level estimate goes to shouyi_yj6; the third and fourth
                            // go to shouyiYj3 and shouyiYj4.
                            shouyi_yj6.setText("¥" + MoneyFormatter.format(inFrom.getSecondEstimated() / 100d));
                            shouyiJs2.setText("¥" + MoneyFormatter.format(inFrom.getSecondSettled() / 100d));
                            shouyiBen3.setText(inFrom.getThirdCount() + "");
                            shouyiYj3.setText("¥" + MoneyFormatter.format(inFrom.getThirdEstimated() / 100d));
                            shouyiJs3.setText("¥" + MoneyFormatter.format(inFrom.getThirdSettled() / 100d));
                            shouyiBen4.setText(inFrom.getFourthCount() + "");
                            shouyiYj4.setText("¥" + MoneyFormatter.format(inFrom.getFourthEstimated() / 100d));
                            shouyiJs4.setText("¥" + MoneyFormatter.format(inFrom.getFourthSettled() / 100d));
                            // Both values in this row are money, so this row has no count to
                            // display.
                            shouyiBen5.setText("¥" + MoneyFormatter.format(inFrom.getFifthAmount() / 100d));
                            shouyiJs5.setText("¥" + MoneyFormatter.format(inFrom.getFifthSettled() / 100d));
                        }
                    });
                }
            }

            @Override
            public void onResult(boolean isLoading) {

            }

            @Override
            public void onError(String e) {
                // Only a toast is shown; all amounts keep whatever text the layout gave them, and
                // nothing retries.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShouyiActivity.this, "获取收益失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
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
    }


    /**
     * Thirteen ids share this handler; the fu ids have no bound fields and are used only as click
     * targets.
     */
    @OnClick({R.id.bao_sao, R.id.fu1, R.id.fu2, R.id.fu3, R.id.fu5,R.id.fu6,
            R.id.month_dia, R.id.team_dia, R.id.day_dia, R.id.shouyi_wei,R.id.month_dia2,
            R.id.shouyi_tx, R.id.shouyi_mx})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The bao_sao button acts as back and just closes the screen.
            case R.id.bao_sao:
                finish();
                break;
            // Each info label builds a new dialog on every tap; month_dia and month_dia2 both show
            // IntroDialog2.
            case R.id.team_dia:
                IntroDialog3 inte3 = new IntroDialog3(this);
                inte3.showIntro();
                break;
            case R.id.month_dia:
                IntroDialog2 inte2 = new IntroDialog2(this);
                inte2.showIntro();
                break;
            case R.id.month_dia2:
                IntroDialog2 inte22= new IntroDialog2(this);
                inte22.showIntro();
                break;
            case R.id.day_dia:
                IntroDialog1 inte1 = new IntroDialog1(this);
                inte1.showIntro();
                break;
            case R.id.shouyi_wei:
                IntroDialog4 inte4 = new IntroDialog4(this);
                inte4.showIntro();
                break;
            // Withdraw and detail entries start their activities with no extras.
            case R.id.shouyi_tx:
                intent = new Intent(this, DepositActivity.class);
                startActivity(intent);
                break;
            case R.id.shouyi_mx:
                intent = new Intent(this, DetailActivity.class);
                startActivity(intent);
                break;
            // fu1 to fu3 share the order screen and fu5 and fu6 the team screen; the ids do not
            // select a tab or filter.
            case R.id.fu1:
            case R.id.fu2:
            case R.id.fu3:
                intent = new Intent(this, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.fu5:
            case R.id.fu6:
                intent = new Intent(this, TeamActivity.class);
                startActivity(intent);
                break;
        }
    }
}
