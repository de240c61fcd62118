/*
 * Drives the app's money screens against a StubServer under Robolectric: binding a bank card and
 * Alipay, cash-out, income, points and fans. setUp starts a new server, logs in the demo phone and
 * sets the Level preference to 1, and tearDown stops the server. Screens are opened and followed
 * through AppDriver. Results are checked as texts, toasts and finishing state, often on a
 * relaunched screen so the value has to come back from the server. bindAlipay and
 * confirmWithSmsCode hold the SMS-confirmed binding flow that the cash-out tests must run before
 * they can pay out.
 */
package com.example.yll.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yll.AppDriver;
import com.example.yll.R;
import com.example.yll.activity.DepositActivity;
import com.example.yll.activity.FensiActivity;
import com.example.yll.activity.MineToukaActivity;
import com.example.yll.activity.SelectActivity;
import com.example.yll.activity.ShouyiActivity;
import com.example.yll.activity.TeamActivity;
import com.example.yll.activity.YInHangkaActivity;
import com.example.yll.model.AccountInfo;
import com.example.yll.util2.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * The demo account. Its masked form 138****0000 keeps the first three and last four digits,
     * and the cash-out record shows its last four as 0000.
     */
    private static final String PHONE = "13800000000";
    /**
     * A second account, logged into only at the end of pointsGivenToAFan to read the points it
     * received.
     */
    private static final String FAN = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.logIn(server, PHONE);
        // Written after logging in, so each test sees Level 1.
        PrefsHelper.getInstance().putString("Level", "1");
    }

    @After
    public void tearDown() {
        // Stopped after each test, so every test works against the server its own setUp started.
        server.stop();
    }

    /**
     * Types text into the EditText with the given id; a ClassCastException follows if the id names
     * another kind of view.
     */
    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Runs the SMS step shared by the binding screens. Tapping tv_time asks for a code for PHONE,
     * and the test waits until the server reports one. It then types that code, taps btn_next and
     * requires the screen to finish. The assertion message is the latest toast, so a refused
     * binding reports its reason.
     */
    private void confirmWithSmsCode(final Activity screen) {
        screen.findViewById(R.id.tv_time).performClick();
        assertTrue(AppDriver.waitFor(new AppDriver.Condition() {
            @Override
            public boolean met() {
                return server.lastSmsCode(PHONE) != null;
            }
        }));
        set(screen, R.id.et_input_sms, server.lastSmsCode(PHONE));
        screen.findViewById(R.id.btn_next).performClick();
        assertTrue(AppDriver.toast(), AppDriver.waitFor(new AppDriver.Condition() {
            @Override
            public boolean met() {
                return screen.isFinishing();
            }
        }));
    }

    /**
     * Binds Alipay from the cash-out screen. The binding screen must already show the masked
     * phone, and the account typed is PHONE itself, which alipayBoundShowsOnTheCashOutScreen reads
     * back later.
     */
    private void bindAlipay() {
        Activity deposit = AppDriver.launch(AppDriver.open(DepositActivity.class));
        deposit.findViewById(R.id.deposit_zhi_re).performClick();
        Activity alipay = AppDriver.follow(deposit);
        assertEquals("138****0000", ((TextView) alipay.findViewById(R.id.zhifubao_phone)).getText().toString());
        set(alipay, R.id.zhifubao_name, "张三");
        set(alipay, R.id.yinhangka_sfz, "110101199001011234");
        set(alipay, R.id.zhifubao_shouji, PHONE);
        confirmWithSmsCode(alipay);
    }

    /**
     * Asserts that the RecyclerView lays out at least one row before returning it, so callers can
     * take child 0 without getting null.
     */
    private static RecyclerView filled(final Activity screen, int id) {
        final RecyclerView list = screen.findViewById(id);
        assertTrue(AppDriver.waitFor(new AppDriver.Condition() {
            @Override
            public boolean met() {
                return list.getChildCount() > 0;
            }
        }));
        return list;
    }

    /** Bank card: bound with an SMS code from the card list, shown there, then deleted there. */
    @Test
    public void bankCardBoundShownAndDeleted() {
        // The card list's add button opens the binding screen. The bank picker it starts is then
        // launched by hand from the recorded intent.
        Activity cards = AppDriver.launch(AppDriver.open(SelectActivity.class));
        cards.findViewById(R.id.select_add).performClick();
        Activity bind = AppDriver.follow(cards);
        bind.findViewById(R.id.yinhangka_huhang).performClick();
        Intent pick = AppDriver.started(bind);
        Activity banks = AppDriver.launch(pick);
        assertTrue(AppDriver.shows(banks, "招商银行"));
        ((ListView) banks.findViewById(R.id.bank_list)).performItemClick(null, 2, 2);
        // Feeds the picker's result code and data back to bind as the answer to its pick request.
        shadowOf(bind).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        set(bind, R.id.yinhangka_name, "张三");
        set(bind, R.id.yinhangka_sfz, "110101199001011234");
        set(bind, R.id.yinhangka_yhk, "6222020000001234");
        confirmWithSmsCode(bind);

        Activity list = AppDriver.launch(AppDriver.open(SelectActivity.class));
        // The card number 6222020000001234 is shown after the bank name, masked to its first four
        // and last four digits.
        assertTrue(AppDriver.texts(list), AppDriver.shows(list, "招商银行 | 6222 **** **** 1234"));
        // Selects the first row, which select_del then acts on; the confirm dialog's del_pos
        // button performs the delete.
        filled(list, R.id.select_list).getChildAt(0).findViewById(R.id.item_sre).performClick();
        list.findViewById(R.id.select_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_pos).performClick();
        // Gives the delete call time to finish before the toast and the list are read.
        AppDriver.settle(500);
        assertEquals("删除成功", AppDriver.toast());
        assertFalse(AppDriver.texts(list), AppDriver.texts(list).contains("招商银行"));
    }

    /** Bank card with a wrong SMS code: refused, the screen stays and the card list has no card. */
    @Test
    public void bankCardWithAWrongSmsCodeIsRefused() {
        // The picker is skipped: a made-up OK result carrying bankname and bankid answers the pick
        // directly.
        Activity bind = AppDriver.launch(AppDriver.open(YInHangkaActivity.class));
        bind.findViewById(R.id.yinhangka_huhang).performClick();
        shadowOf(bind).receiveResult(AppDriver.started(bind), Activity.RESULT_OK,
                new Intent().putExtra("bankname", "招商银行").putExtra("bankid", "3"));
        set(bind, R.id.yinhangka_name, "张三");
        set(bind, R.id.yinhangka_sfz, "110101199001011234");
        set(bind, R.id.yinhangka_yhk, "6222020000000001234");
        bind.findViewById(R.id.tv_time).performClick();
        AppDriver.settle(500);
        set(bind, R.id.et_input_sms, "x" + server.lastSmsCode(PHONE));
        bind.findViewById(R.id.btn_next).performClick();
        AppDriver.settle(500);
        assertEquals("验证码错误", AppDriver.toast());
        // A refused code leaves the screen open, and a freshly loaded card list holds no 招商银行
        // card.
        assertFalse(bind.isFinishing());
        assertFalse(AppDriver.texts(AppDriver.launch(AppDriver.open(SelectActivity.class))).contains("招商银行"));
    }

    /** Alipay: bound with an SMS code; the account is the user's phone, which the cash-out screen then shows. */
    @Test
    public void alipayBoundShowsOnTheCashOutScreen() throws Exception {
        bindAlipay();
        Activity deposit = AppDriver.launch(AppDriver.open(DepositActivity.class));
        // The cash-out screen joins the name and the masked account with three tabs.
        assertTrue(AppDriver.texts(deposit), AppDriver.shows(deposit, "张三\t\t\t138****0000"));
        // zfbAccount is private, so reflection reads it to check that the stored account number is
        // the full phone typed in bindAlipay, not only its masked display.
        Field account = DepositActivity.class.getDeclaredField("zfbAccount");
        account.setAccessible(true);
        assertEquals(PHONE, ((AccountInfo) account.get(deposit)).getCardNo());
    }

    /** Cash-out of a typed 12 (after picking 50) to Alipay: the records show it and the income centre's balance drops. */
    @Test
    public void cashOutShowsInRecordsAndLowersTheBalance() {
        bindAlipay();
        Activity deposit = AppDriver.launch(AppDriver.open(DepositActivity.class));
        assertTrue(AppDriver.shows(deposit, "张三"));
        // rb2 is picked first, then the ed field is tapped and 12 is typed, so the amount sent is
        // the typed one and not the preset.
        deposit.findViewById(R.id.rb2).performClick();
        AppDriver.settle(100);
        deposit.findViewById(R.id.ed).performClick();
        set(deposit, R.id.invite_yqm, "12");
        AppDriver.settle(100);
        deposit.findViewById(R.id.deposit_id).performClick();
        AppDriver.settle(500);
        assertEquals("提现成功", AppDriver.toast());
        deposit.findViewById(R.id.deposit_order).performClick();
        Activity records = AppDriver.follow(deposit);
        assertTrue(AppDriver.texts(records), AppDriver.shows(records, "支付宝(0000)"));
        assertTrue(AppDriver.texts(records), AppDriver.texts(records).contains("¥12.00 | 正在提现"));
        Activity income = AppDriver.launch(AppDriver.open(ShouyiActivity.class));
        // The starting balance of 128 less the 12 cashed out gives 116, shown both as income and
        // as balance.
        assertTrue(AppDriver.texts(income), AppDriver.shows(income, "¥116 | 余额：¥116"));
        income.findViewById(R.id.shouyi_mx).performClick();
        Activity detail = AppDriver.follow(income);
        assertTrue(AppDriver.texts(detail), AppDriver.shows(detail, "¥12.00 | 正在提现"));
    }

    /** Cash-out above the balance is refused and the balance stays. */
    @Test
    public void cashOutAboveTheBalanceIsRefused() {
        bindAlipay();
        Activity deposit = AppDriver.launch(AppDriver.open(DepositActivity.class));
        assertTrue(AppDriver.shows(deposit, "张三"));
        // rb4 picks a preset above the 128 balance, so the server answers 余额不足.
        deposit.findViewById(R.id.rb4).performClick();
        AppDriver.settle(100);
        deposit.findViewById(R.id.deposit_id).performClick();
        AppDriver.settle(500);
        assertEquals("余额不足", AppDriver.toast());
        // A relaunched income screen still shows the untouched balance of 128.
        assertTrue(AppDriver.shows(AppDriver.launch(AppDriver.open(ShouyiActivity.class)), "余额：¥128"));
    }

    /** Income centre: the demo account's income, balance and total income. */
    @Test
    public void incomeCentreShowsTheNumbers() {
        Activity income = AppDriver.launch(AppDriver.open(ShouyiActivity.class));
        // 128 is the demo account's starting balance, the figure the cash-out tests subtract from.
        assertTrue(AppDriver.texts(income), AppDriver.shows(income, "¥128 | 余额：¥128"));
        assertTrue(AppDriver.texts(income), AppDriver.texts(income).contains("累计收益 | ? | ¥6"));
    }

    /** Points: my points, 100 given to a fan; both accounts' point screens show the change. */
    @Test
    public void pointsGivenToAFan() {
        // The kata extra passes 600 in, and the gift dialog below must also come to show 600.
        Activity points = AppDriver.launch(AppDriver.open(MineToukaActivity.class).putExtra("kata", "600"));
        assertTrue(AppDriver.shows(points, "600"));
        points.findViewById(R.id.touka_zs).performClick();
        Activity fans = AppDriver.follow(points);
        filled(fans, R.id.zengfen_re).getChildAt(0).performClick();
        // Keeps the dialog's root view so its other fields can be found from it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.dia_et).getRootView();
        assertTrue(AppDriver.waitFor(() -> ((TextView) dialog.findViewById(R.id.dia_dou)).getText().toString().equals("600")));
        ((EditText) dialog.findViewById(R.id.dia_et)).setText("");
        // dia_jia is tapped with the field empty, and 100 is typed only afterwards, so the amount
        // given is 100 whatever the button left in the field.
        dialog.findViewById(R.id.dia_jia).performClick();
        ((EditText) dialog.findViewById(R.id.dia_et)).setText("100");
        dialog.findViewById(R.id.dia_zeng).performClick();
        AppDriver.settle(500);
        assertEquals("赠送成功", AppDriver.toast());
        // The extra still says 600, yet the relaunched screen shows 500, which is 600 less the 100
        // given.
        Activity after = AppDriver.launch(AppDriver.open(MineToukaActivity.class).putExtra("kata", "600"));
        assertEquals("500", ((TextView) after.findViewById(R.id.mine_toka)).getText().toString());
        // Logging in as FAN lets the same screen show the receiving side: 0 is passed in and 100
        // is shown.
        AppDriver.logIn(server, FAN);
        Activity fan = AppDriver.launch(AppDriver.open(MineToukaActivity.class).putExtra("kata", "0"));
        assertEquals("100", ((TextView) fan.findViewById(R.id.mine_toka)).getText().toString());
    }

    /** Fans and team: both list the demo account's fan; the fan search finds it by phone. */
    @Test
    public void fansTeamAndSearch() {
        Activity fans = AppDriver.launch(AppDriver.open(FensiActivity.class));
        assertTrue(AppDriver.texts(fans), AppDriver.shows(fans, "粉丝一"));
        Activity team = AppDriver.launch(AppDriver.open(TeamActivity.class));
        assertTrue(AppDriver.texts(team), AppDriver.shows(team, "粉丝一"));
        // The fan list's search button opens the search screen, whose own fensi_search button runs
        // the query.
        fans.findViewById(R.id.fensi_search).performClick();
        Activity search = AppDriver.follow(fans);
        set(search, R.id.fensi_et, "13800000002");
        search.findViewById(R.id.fensi_search).performClick();
        // Searching 13800000002 shows 粉丝二 and drops 粉丝一, so the results replace the list rather
        // than add to it.
        assertTrue(AppDriver.texts(search), AppDriver.shows(search, "粉丝二"));
        assertFalse(AppDriver.texts(search), AppDriver.texts(search).contains("粉丝一"));
    }
}
