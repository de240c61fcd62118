package com.example.yll.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.config.Constants;
import com.example.yll.model.LoginRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The request layer against a small local server that answers a fixed body and records each request. */
@RunWith(RobolectricTestRunner.class)
public class RequestDataUtilsTest {

    private HttpServer server;
    private String url;
    private volatile String answer;
    private volatile String lastAuthorization;
    private volatile String lastBody;
    private String result;
    private String baseUrl;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
                lastBody = read(exchange.getRequestBody());
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        baseUrl = Constants.BASE_URL;
        Constants.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        url = Constants.BASE_URL + "/api-user/x";
    }

    @After
    public void stopServer() {
        server.stop(0);
        Constants.BASE_URL = baseUrl;
    }

    @Test
    public void formRequestUnwrapsDataOrReportsTheServersMessage() {
        answer = "{\"code\":\"200\",\"data\":{\"balance\":12}}";
        RequestDataUtils.postForm(url, "phone", "13800138000", recorder());
        assertEquals("ok {\"balance\":12.0}", await());
        assertEquals("phone=13800138000", lastBody);

        answer = "{\"code\":\"500\",\"message\":\"余额不足\"}";
        RequestDataUtils.postForm(url, "phone", "13800138000", recorder());
        assertEquals("error 余额不足", await());
    }

    @Test
    public void rawRequestPassesTheBodyThrough() {
        answer = "{\"code\":200,\"data\":\"t1\"}";
        RequestDataUtils.postRawAnonymous(url, "{\"phone\":\"1\"}", recorder());
        assertEquals("ok {\"code\":200,\"data\":\"t1\"}", await());
        assertEquals("{\"phone\":\"1\"}", lastBody);
    }

    @Test
    public void smsRequestReportsSuccessAsSuccess() {
        answer = "{\"code\":\"200\",\"message\":\"ok\",\"result\":true,\"data\":\"sent\"}";
        LoginRequest request = new LoginRequest();
        request.setPhone("13800138000");
        RequestDataUtils.sendSmsCode(RuntimeEnvironment.getApplication(), request, new SmsCallback() {
            @Override
            public void onResponse(String data, boolean success) {
                result = data + " " + success;
            }
        });
        assertEquals("sent true", await());
    }

    @Test
    public void tokenIsSentAsBearerOnlyWhenStored() {
        answer = "{\"code\":\"200\",\"data\":null}";
        Map<String, String> params = new HashMap<>();
        params.put("a", "b");
        RequestDataUtils.postMapAsJson(url, params, recorder());
        await();
        assertNull(lastAuthorization);

        PrefsHelper.getInstance().putString("token", "t1");
        RequestDataUtils.postMapAsJson(url, params, recorder());
        await();
        assertEquals("Bearer t1", lastAuthorization);
        assertEquals("{\"a\":\"b\"}", lastBody);
    }

    private HttpCallback recorder() {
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

    /** Idles the main looper (where responses are delivered) until the callback ran, at most 5 s. */
    private String await() {
        long end = System.currentTimeMillis() + 5000;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        String done = result;
        result = null;
        return done;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
