package com.example.yll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yll.config.Constants;
import com.example.yll.db.DbManager;
import com.example.yll.util2.PrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.lang.reflect.Field;

import stubserver.StubServer;

/** Drives the app under Robolectric for the tests and the start command: the stand-in server, the main looper, screens. */
public final class AppDriver {

    /** A state to wait for while the main looper runs. */
    public interface Condition {
        boolean met();
    }

    /** The app's HTTP client, watched so that settle() waits for the requests in flight. */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private AppDriver() {
    }

    /** Starts the stand-in API server and points the app's API and upload addresses at it. */
    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer().start();
        Constants.BASE_URL = server.baseUrl();
        Constants.UPLOAD_URL = server.baseUrl();
        MyApplication.httpClient = new b.q.a.a.a_2(HTTP);
        return server;
    }

    /** A new user of the stand-in server, logged in: the token and phone stored as the login screens store them. */
    public static void logIn(StubServer server, String phone) {
        PrefsHelper.getInstance().putString("token", server.addUser(phone, "123456"));
        PrefsHelper.getInstance().putString("phone", phone);
    }

    /** DbManager keeps one database per process; each test has its own application and files. */
    public static void forgetDbManager() throws Exception {
        Field instance = DbManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper, where answers from the server arrive, until the condition holds (at most 5 s). */
    public static boolean waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests finish: runs the main looper for the given time and until no request is in flight. */
    public static void settle(long millis) {
        final long end = System.currentTimeMillis() + millis;
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return System.currentTimeMillis() > end && HTTP.dispatcher().runningCallsCount() == 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the screen shows the text (at most 5 s). */
    public static boolean shows(final Activity screen, final String text) {
        return waitFor(new Condition() {
            @Override
            public boolean met() {
                return texts(screen).contains(text);
            }
        });
    }

    /** The intent that opens one of the app's screens. */
    public static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Creates, starts and resumes the activity the intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the activity asked the system to start last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that the activity started last. */
    public static <T extends Activity> T follow(Activity from) {
        Intent next = started(from);
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return launch(next);
    }

    /** The text of the last toast: its layout_toast view, as BaseActivity and BaseFragment show them, or its plain text. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView custom = toast == null || toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.tv_toast);
        return custom != null ? custom.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts the screen shows, in layout order, joined with " | ". */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(out.length() == 0 ? "" : " | ").append(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
