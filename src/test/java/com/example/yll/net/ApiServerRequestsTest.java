/*
 * Tests the app's RequestDataUtils calls end to end against a local StubServer that is started
 * fresh for each test. Its base URL replaces Constants.BASE_URL, so every request path lands on
 * that server. Each request gets a callback from recorder(), which writes "ok <data>" or "error
 * <message>" into the shared result field. await() then pumps the main looper until result is set,
 * returns it and clears it. Calls must therefore alternate: start one request, then await its
 * answer before starting the next.
 */
package com.example.yll.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.yll.R;
import com.example.yll.activity.PhoneLoginActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.config.Constants;
import com.example.yll.data.GoodsResponse;
import com.example.yll.fragment.ListenerHolder;
import com.example.yll.model.LoginRequest;
import com.example.yll.model.OrderDetail;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** Requests made through the app's RequestDataUtils and callbacks that reach the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerRequestsTest {

    /**
     * Phone under which the tests add users and read back the SMS codes the server issued.
     */
    private static final String PHONE = "13912345678";

    private StubServer server;
    /**
     * Outcome of the last callback, or null while no answer has arrived. Callbacks run during
     * idleBriefly() on the test thread, so await() sees the write.
     */
    private String result;

    @Before
    public void startServer() throws IOException {
        // A new server for each test keeps users and SMS codes from one test out of the next.
        server = new StubServer().start();
        Constants.BASE_URL = server.baseUrl();
        // Dropping the stored token stops a login from an earlier test from reaching the token
        // checks, such as perUserCallWithoutTokenIsRefused.
        PrefsHelper.getInstance().remove("token");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void successEnvelopeHandsOverTheData() {
        Map<String, String> params = new HashMap<>();
        params.put("cid", "1");
        params.put("pageNum", "1");
        params.put("sort", "5");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", params, recorder());
        String answer = await();
        assertTrue(answer, answer.startsWith("ok "));
        // The recorder prefixes "ok ", so the JSON payload starts at index 3.
        GoodsResponse page = GsonUtil.getInstance().fromJson(answer.substring(3), GoodsResponse.class);
        assertEquals(3, page.getItems().size());
        assertEquals("600000000002", page.getItems().get(0).getTitle());
    }

    @Test
    public void errorEnvelopeReportsTheServersMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "999");
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/shareCommunityById", params, recorder());
        // The server's message is passed through unchanged after the "error " prefix.
        assertEquals("error 素材不存在", await());
    }

    @Test
    public void perUserCallSendsTheStoredToken() {
        // addUser returns the token the server issued for that user. Storing it under "token" is
        // what lets the per-user call below succeed.
        PrefsHelper.getInstance().putString("token", server.addUser(PHONE, "secret1"));
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getUserInfo", "param", PHONE, recorder());
        String answer = await();
        assertTrue(answer, answer.startsWith("ok "));
        assertEquals(PHONE, GsonUtil.getInstance().fromJson(answer.substring(3), OrderDetail.class).getPhone());
    }

    @Test
    public void perUserCallWithoutTokenIsRefused() {
        // No token is stored, since setup removed it, so the server refuses the call.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getUserInfo", "param", PHONE, recorder());
        assertEquals("error 请先登录", await());
    }

    @Test
    public void smsCodeIsSentThenRegistersThePhone() {
        LoginRequest send = new LoginRequest();
        send.setPhone(PHONE);
        send.setBusinessType(1);
        RequestDataUtils.sendSmsCode(RuntimeEnvironment.getApplication(), send, new SmsCallback() {
            @Override
            public void onResponse(String data, boolean success) {
                // SmsCallback has its own shape, so result is set here by hand rather than through
                // recorder().
                result = success ? "sent" : "failed";
            }
        });
        assertEquals("sent", await());
        // The server keeps the last code it issued for each phone, which lets the test read what a
        // user would receive.
        String code = server.lastSmsCode(PHONE);
        assertNotNull(code);

        LoginRequest register = new LoginRequest();
        register.setPhone(PHONE);
        register.setCode(code);
        RequestDataUtils.postJsonAnonymous(Constants.BASE_URL + "/api-user/register", register, recorder());
        String answer = await();
        // A successful register must return a non-empty payload after the "ok " prefix.
        assertTrue(answer, answer.startsWith("ok ") && answer.length() > 3);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginRequest send = new LoginRequest();
        send.setPhone(PHONE);
        RequestDataUtils.sendSmsCode(RuntimeEnvironment.getApplication(), send, new SmsCallback() {
            @Override
            public void onResponse(String data, boolean success) {
                result = "sent";
            }
        });
        await();
        LoginRequest register = new LoginRequest();
        register.setPhone(PHONE);
        // Picks a code that always differs from the issued one: if the server sent 000000, 111111
        // is used; otherwise 000000.
        register.setCode(server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        RequestDataUtils.postJsonAnonymous(Constants.BASE_URL + "/api-user/register", register, recorder());
        assertEquals("error 验证码错误", await());
    }

    @Test
    public void passwordLoginOnTheLoginScreenStoresAWorkingToken() {
        server.addUser(PHONE, "secret1");
        ListenerHolder.setListener(new ListenerHolder.PositionCallback() {
            @Override
            public void onPositionSelected(int position) {
            }
        });
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_phone)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.et_input_pwd)).setText("secret1");
        // The click starts the login request. The loop then idles until a token is stored or 5 s
        // pass, polling prefs instead of result.
        activity.findViewById(R.id.btn_next).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (PrefsHelper.getInstance().getString("token").isEmpty() && System.currentTimeMillis() < end) {
            idleBriefly();
        }
        assertEquals(PHONE, PrefsHelper.getInstance().getString("phone"));
        // Shows that the stored token is accepted by the server, not only that some value was
        // saved.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getUserInfo", "param", PHONE, recorder());
        assertTrue(await().startsWith("ok "));
    }

    private HttpCallback recorder() {
        // Clearing result here means any earlier answer can't be mistaken for the reply to the
        // coming request.
        result = null;
        return new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                result = "ok " + data;
            }

            @Override
            public void onError(String message) {
                result = "error " + message;
            }

            @Override
            public void onResult(boolean flag) {
            }
        };
    }

    /** Idles the main looper (where answers are delivered) until a callback ran, at most 5 s. */
    private String await() {
        long end = System.currentTimeMillis() + 5000;
        while (result == null && System.currentTimeMillis() < end) {
            idleBriefly();
        }
        // Returns null when nothing arrived within 5 s, which makes the caller's assertion fail.
        // Clearing result readies it for the next request.
        String done = result;
        result = null;
        return done;
    }

    private static void idleBriefly() {
        // idle() runs every message already queued on the main looper. The 20 ms sleep gives the
        // HTTP thread time to answer before the next pass.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
