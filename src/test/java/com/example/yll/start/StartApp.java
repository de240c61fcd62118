/*
 * main runs the walk as a plain program through JUnitCore and exits with status 0 on success, 1 on
 * failure. walk drives the screens through AppDriver: launch starts an activity, follow takes the
 * one that was just started, and settle lets pending work run. The StubServer stays up for the
 * whole walk and is stopped in finally. show numbers each screenshot through the step counter, so
 * the files sort in the order they were taken.
 */
package com.example.yll.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.yll.AppDriver;
import com.example.yll.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/**
 * The start command: runs the app under Robolectric from its launcher against the stand-in API server, walking
 * it as a new user would (guide, home, tabs, SMS login that registers the phone, Me, back twice). At each step
 * it prints the texts on the screen and saves a PNG screenshot in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /**
     * Relative to the working directory.
     */
    private static final File SHOTS = new File("target/start");
    /**
     * The server has no user for this phone, so the SMS login registers it.
     */
    private static final String NEW_USER = "13700000001";
    /**
     * Incremented before each use, so the first screenshot is numbered 01.
     */
    private int step;

    public static void main(String[] args) {
        // Set before JUnitCore starts, so the Robolectric runner sees it when it loads.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        // Nothing else reports failures when run through main, so their stack traces are printed
        // here.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void walk() throws IOException {
        // The returned server is kept so the SMS code sent to NEW_USER can be read later.
        StubServer server = AppDriver.startServer();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity guide = AppDriver.launch(launch);
            show(guide, "guide, page 1");
            ViewPager pages = guide.findViewById(R.id.guide_vp);
            // The guide is stepped one page at a time up to index 2, its last page.
            pages.setCurrentItem(1);
            pages.setCurrentItem(2);
            show(guide, "guide, last page");
            guide.findViewById(R.id.guide_ib_start).performClick();

            Activity main = AppDriver.follow(guide);
            AppDriver.settle(1500);
            show(main, "main screen, Home tab");
            // Tabs are chosen by child index: 1 is Circle, 3 is School and 4 is Me, matching the
            // show labels; index 2 is skipped.
            ViewGroup tabs = main.findViewById(R.id.bottomBar_bar);
            tabs.getChildAt(1).performClick();
            AppDriver.settle(1000);
            show(main, "Circle tab");
            tabs.getChildAt(3).performClick();
            AppDriver.settle(1000);
            show(main, "School tab");
            tabs.getChildAt(4).performClick();
            // With no login, tapping Me opens a new activity, so follow picks that up instead of
            // staying on main.
            Activity login = AppDriver.follow(main);
            show(login, "Me asks a new user to log in");

            login.findViewById(R.id.btn_sms_login).performClick();
            Activity smsLogin = AppDriver.follow(login);
            ((EditText) smsLogin.findViewById(R.id.et_input_phone)).setText(NEW_USER);
            show(smsLogin, "SMS login: a new user enters a phone number");
            smsLogin.findViewById(R.id.btn_next).performClick();
            AppDriver.settle(1000);
            Activity enterCode = AppDriver.follow(smsLogin);
            // The server recorded this code when Next was pressed; it is read back the way a user
            // would read the SMS.
            String code = server.lastSmsCode(NEW_USER);
            System.out.println("the stand-in server's SMS to " + NEW_USER + ": " + code);
            ((EditText) enterCode.findViewById(R.id.verifyEditText)).setText(code);
            // Nothing is clicked after typing the code. The settle gives the screen time to act on
            // it, and started then reads the Intent it launched.
            AppDriver.settle(1000);
            show(enterCode, "code entered");
            Intent afterLogin = AppDriver.started(enterCode);
            System.out.println("logged in, opens " + afterLogin.getComponent().getShortClassName());

            // The activity opened after login is launched as a new main screen, and Me is tapped
            // again to show the logged-in view.
            main = AppDriver.launch(afterLogin);
            ((ViewGroup) main.findViewById(R.id.bottomBar_bar)).getChildAt(4).performClick();
            AppDriver.settle(1500);
            show(main, "Me tab, logged in");

            // Both presses go straight to onKeyDown; isFinishing then tells whether the second
            // press closed the app.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            System.out.println("back twice: the app " + (main.isFinishing() ? "leaves" : "stays"));
        } finally {
            server.stop();
        }
    }

    private void show(Activity activity, String what) throws IOException {
        // Lets pending work finish so the capture shows the latest state.
        AppDriver.settle(200);
        View root = activity.getWindow().getDecorView();
        // The file name joins the zero-padded step and the activity's simple class name, e.g. step
        // 3 gives "03-" followed by that name and ".png".
        File png = new File(SHOTS, String.format("%02d-%s.png", ++step, activity.getClass().getSimpleName()));
        // Creates target/start on first use and does nothing once it exists.
        SHOTS.mkdirs();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + what + " (" + png + ")");
        System.out.println(AppDriver.texts(activity));
    }
}
