/*
 * Robolectric tests that drive account flows end to end against a StubServer started fresh for
 * each test: SMS login and registration, password reset and change, phone change, and editing
 * nickname, invite code, WeChat id, real name, birthday, gender and cache. Each test clicks real
 * views, moves to the next screen through AppDriver.follow or launch, and reads SMS codes back
 * from the server. setUp removes the stored token and phone, so every test begins logged out
 * unless it calls AppDriver.logIn. Most tests check the outcome twice: once in the values
 * PrefsHelper holds and once in the text of a freshly launched screen.
 */
package com.example.yll.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yll.AppDriver;
import com.example.yll.R;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.MainActivity;
import com.example.yll.activity.PhoneLoginActivity;
import com.example.yll.activity.setting.SettingActivity;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.view.WheelPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Phone number used by every test here; tests that change the phone move to a second number
     * and check it on its own.
     */
    private static final String PHONE = "13700000002";
    private StubServer server;

    /**
     * Removing the token and phone before each test keeps state written to PrefsHelper by an
     * earlier test from leaking into the next one.
     */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        PrefsHelper.getInstance().remove("token");
        PrefsHelper.getInstance().remove("phone");
    }

    /**
     * Runs the tasks still queued on the main looper before the server stops, so late callbacks
     * run while the server is still reachable.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** SMS login with a new phone registers it, stores the token and opens the main screen. */
    @Test
    public void smsLoginRegistersANewPhone() {
        Activity login = AppDriver.launch(AppDriver.open(LoginActivity.class));
        // The login screen's SMS button opens the phone entry screen, which AppDriver.follow then
        // brings up.
        login.findViewById(R.id.btn_sms_login).performClick();
        Activity sms = AppDriver.follow(login);
        ((EditText) sms.findViewById(R.id.et_input_phone)).setText(PHONE);
        // The next button asks the server to send a code, and settle gives that request time to
        // finish before the code screen is read.
        sms.findViewById(R.id.btn_next).performClick();
        AppDriver.settle(500);
        final Activity code = AppDriver.follow(sms);
        ((EditText) code.findViewById(R.id.verifyEditText)).setText(server.lastSmsCode(PHONE));
        assertTrue(AppDriver.waitFor(finished(code)));
        // The new phone counts as registered when three things hold: the code screen starts
        // MainActivity, stores the phone, and stores a non-empty token.
        assertEquals(MainActivity.class.getName(), AppDriver.started(code).getComponent().getClassName());
        assertEquals(PHONE, PrefsHelper.getInstance().getString("phone"));
        assertTrue(PrefsHelper.getInstance().getString("token").length() > 0);
    }

    /** Forgot password: the SMS code resets it, then password login with the new one succeeds. */
    @Test
    public void forgotPasswordResetsItForPasswordLogin() {
        // Gives the phone an existing account with an old password, so the reset has something to
        // replace.
        server.addUser(PHONE, "oldpass1");
        AppDriver.launch(AppDriver.open(MainActivity.class));
        Activity login = AppDriver.launch(AppDriver.open(PhoneLoginActivity.class));
        login.findViewById(R.id.tv_forgot_password).performClick();
        Activity forgot = AppDriver.follow(login);
        ((EditText) forgot.findViewById(R.id.et_input_phone)).setText(PHONE);
        // tv_time sends the SMS code for the typed phone; the code is read back from the server
        // after settle.
        forgot.findViewById(R.id.tv_time).performClick();
        AppDriver.settle(500);
        ((EditText) forgot.findViewById(R.id.et_input_sms)).setText(server.lastSmsCode(PHONE));
        ((EditText) forgot.findViewById(R.id.et_input_pwd)).setText("newpass1");
        forgot.findViewById(R.id.btn_next).performClick();
        AppDriver.settle(500);
        // After a successful reset the forgot-password screen is expected to lead back to the
        // phone login screen.
        Activity again = AppDriver.follow(forgot);
        assertTrue(again instanceof PhoneLoginActivity);
        ((EditText) again.findViewById(R.id.et_input_phone)).setText(PHONE);
        ((EditText) again.findViewById(R.id.et_input_pwd)).setText("newpass1");
        again.findViewById(R.id.btn_next).performClick();
        // A non-empty token after logging in with the new password shows the reset reached the
        // server.
        assertTrue(AppDriver.waitFor(new AppDriver.Condition() {
            @Override
            public boolean met() {
                return !PrefsHelper.getInstance().getString("token").isEmpty();
            }
        }));
    }

    /** Change password from the settings: the stored phone is filled in and the code goes to it. */
    @Test
    public void changePasswordSendsTheCodeToTheStoredPhone() {
        AppDriver.logIn(server, PHONE);
        Activity setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        // No phone is typed on the screen that opens, so any code the server records for PHONE
        // must come from the phone stored by logIn.
        setting.findViewById(R.id.tv_amend_password).performClick();
        Activity forgot = AppDriver.follow(setting);
        forgot.findViewById(R.id.tv_time).performClick();
        AppDriver.settle(500);
        // The latest toast is the failure message, so a failing run shows what the app reported.
        assertTrue(AppDriver.toast(), server.lastSmsCode(PHONE) != null);
    }

    /** Change phone: a code sent to the new number replaces the bound phone, which the setting screen shows. */
    @Test
    public void changePhoneShowsTheNewNumber() {
        AppDriver.logIn(server, PHONE);
        Activity setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        setting.findViewById(R.id.tv_user_phone).performClick();
        final Activity update = AppDriver.follow(setting);
        ((EditText) update.findViewById(R.id.et_input_phone)).setText("13700000003");
        // The code goes to the new number, so it is read back from the server under "13700000003"
        // and not PHONE.
        update.findViewById(R.id.tv_time).performClick();
        AppDriver.settle(500);
        ((EditText) update.findViewById(R.id.et_input_sms)).setText(server.lastSmsCode("13700000003"));
        update.findViewById(R.id.btn_next).performClick();
        assertTrue(AppDriver.waitFor(finished(update)));
        assertEquals("13700000003", PrefsHelper.getInstance().getString("phone"));
        setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        // The setting screen masks the middle four digits: 13700000003 is shown as 137****0003.
        assertTrue(AppDriver.texts(setting), AppDriver.texts(setting).contains("137****0003"));
    }

    /** Nickname: saved through the API and shown on the setting screen. */
    @Test
    public void nicknameIsSavedAndShown() {
        AppDriver.logIn(server, PHONE);
        // An ActivityController keeps the setting screen alive, so it can later receive the name
        // screen's result and be paused and resumed.
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        AppDriver.settle(500);
        setting.get().findViewById(R.id.tv_user_name).performClick();
        // The nickname screen is started for a result; the intent is kept so the result can be
        // sent back to the matching request.
        Intent request = AppDriver.started(setting.get());
        final Activity name = AppDriver.launch(request);
        ((EditText) name.findViewById(R.id.update_name)).setText("小明");
        name.findViewById(R.id.update_sure).performClick();
        assertTrue(AppDriver.waitFor(finished(name)));
        // The name screen's result code and intent are delivered to the setting screen's
        // onActivityResult, as the platform would do on return.
        shadowOf(setting.get()).receiveResult(request, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // Pausing and resuming runs onResume again, and settle lets any reload it starts finish
        // before the text is checked.
        setting.pause().resume();
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(setting.get()), AppDriver.texts(setting.get()).contains("小明"));
    }

    /** Custom invite code: saved from the Me tab and shown there. */
    @Test
    public void inviteCodeIsSavedAndShownOnMe() {
        AppDriver.logIn(server, PHONE);
        MainActivity main = AppDriver.launch(AppDriver.open(MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bottomBar_bar)).getChildAt(4).performClick();
        AppDriver.settle(500);
        main.findViewById(R.id.me_yaoqing).performClick();
        final Activity invite = AppDriver.follow(main);
        // The invite screen is expected to show the "您当前有" text before anything is entered.
        assertTrue(AppDriver.texts(invite), AppDriver.texts(invite).contains("您当前有"));
        ((EditText) invite.findViewById(R.id.invite_yqm)).setText("HAPPY88");
        invite.findViewById(R.id.invite_sure).performClick();
        assertTrue(AppDriver.waitFor(finished(invite)));
        // A fresh MainActivity reloads the Me tab, so the code shown comes from what was saved and
        // not from the old screen.
        main = AppDriver.launch(AppDriver.open(MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bottomBar_bar)).getChildAt(4).performClick();
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("邀请码: HAPPY88"));
    }

    /** WeChat id: saved through the API and shown on the setting screen on return. */
    @Test
    public void wechatIdIsSavedAndShown() {
        AppDriver.logIn(server, PHONE);
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        AppDriver.settle(500);
        // Unlike the nickname test, no result is delivered back; the resume below is what
        // refreshes the shown WeChat id.
        setting.get().findViewById(R.id.tv_user_wz).performClick();
        final Activity wx = AppDriver.follow(setting.get());
        ((EditText) wx.findViewById(R.id.update_name)).setText("wx_xiaoming");
        wx.findViewById(R.id.update_sure).performClick();
        assertTrue(AppDriver.waitFor(finished(wx)));
        setting.pause().resume();
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(setting.get()), AppDriver.texts(setting.get()).contains("wx_xiaoming"));
    }

    /** Real-name check: name, ID number and the SMS code complete it; the setting screen shows it certified. */
    @Test
    public void realNameCheckCompletes() {
        AppDriver.logIn(server, PHONE);
        Activity setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        setting.findViewById(R.id.tv_user_zsname_tv).performClick();
        final Activity auth = AppDriver.follow(setting);
        ((EditText) auth.findViewById(R.id.auther_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.auther_sfz)).setText("11010519491231002X");
        auth.findViewById(R.id.auther_getyzm).performClick();
        AppDriver.settle(500);
        ((EditText) auth.findViewById(R.id.auther_yzm)).setText(server.lastSmsCode(PHONE));
        // Submitting opens a confirmation dialog, and its del_pos button confirms before the check
        // is sent.
        auth.findViewById(R.id.auther_attestation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_pos).performClick();
        assertTrue(AppDriver.waitFor(finished(auth)));
        setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        // A freshly launched setting screen must label the real-name entry "已认证".
        assertEquals("已认证", ((TextView) setting.findViewById(R.id.tv_user_zsname_tv)).getText().toString());
    }

    /** Birthday and gender picked in their dialogs are saved and shown by the setting screen. */
    @Test
    public void birthdayAndGenderAreSavedAndShown() {
        AppDriver.logIn(server, PHONE);
        Activity setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        setting.findViewById(R.id.tv_user_sex).performClick();
        // The gender picker is a dialog; getLatestDialog returns it because it is the dialog shown
        // most recently.
        Dialog gender = ShadowDialog.getLatestDialog();
        ((WheelPicker) gender.findViewById(R.id.wheel_picker)).setCurrentPosition(1);
        gender.findViewById(R.id.tv_true).performClick();
        // Settle lets the gender save finish before the birthday dialog opens and replaces it as
        // the latest dialog.
        AppDriver.settle(300);
        setting.findViewById(R.id.tv_user_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelPicker) birthday.findViewById(R.id.wheel_picker1)).setCurrentPosition(90);
        ((WheelPicker) birthday.findViewById(R.id.wheel_picker2)).setCurrentPosition(4);
        ((WheelPicker) birthday.findViewById(R.id.wheel_picker3)).setCurrentPosition(8);
        // The test expects positions 90, 4 and 8 to read as 1990-05-09, so each wheel's value is
        // its position plus 1900, 1 and 1.
        birthday.findViewById(R.id.tv_true).performClick();
        AppDriver.settle(500);
        // A new setting screen is launched, so the shown gender and birthday come from what was
        // saved.
        setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        assertTrue(AppDriver.texts(setting), AppDriver.texts(setting).contains("女"));
        assertTrue(AppDriver.texts(setting), AppDriver.texts(setting).contains("1990-05-09"));
    }

    /** Clear cache: the setting screen shows the cache size, and after clearing, none. */
    @Test
    public void clearCacheEmptiesIt() throws Exception {
        AppDriver.logIn(server, PHONE);
        // Writes a 3 * 1024 = 3072 byte file into the app's cache directory before the setting
        // screen measures it.
        FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache"));
        out.write(new byte[3 * 1024]);
        out.close();
        Activity setting = AppDriver.launch(AppDriver.open(SettingActivity.class));
        TextView size = setting.findViewById(R.id.tv_set_clear_cache_text);
        // 3072 bytes is expected to read as "3KB".
        assertEquals("3KB", size.getText().toString());
        setting.findViewById(R.id.tv_set_clear_cache).performClick();
        // The same TextView already reads "0KB" after the click, with no settle, so clearing and
        // the label update happen synchronously.
        assertEquals("0KB", size.getText().toString());
    }

    /**
     * Wraps isFinishing in a Condition so waitFor can check it again after each step; the
     * parameter is final so the anonymous class can capture it.
     */
    private static AppDriver.Condition finished(final Activity activity) {
        return new AppDriver.Condition() {
            @Override
            public boolean met() {
                return activity.isFinishing();
            }
        };
    }
}
