// Stand-in for the minified HTTP wrapper's base request builder (b.q.a.a), handing on to OkHttp.
package b.q.a.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class b_2 {

    private static Handler mainHandler;

    protected final OkHttpClient client;
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected b_2(OkHttpClient client) {
        this.client = client;
    }

    /** Sets the URL. */
    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    /** Adds a header. */
    public b_2 a(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Sends a POST with the given body and reports to the handler on the main thread. */
    protected void post(RequestBody body, final b.q.a.a.d.b_2 handler) {
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(0, String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String message = response.message();
                final String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (final IOException e) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFailure(0, String.valueOf(e.getMessage()));
                        }
                    });
                    return;
                } finally {
                    response.close();
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (code != 200) {
                            handler.onFailure(code, message);
                            return;
                        }
                        Object json;
                        try {
                            json = new JSONTokener(text).nextValue();
                        } catch (JSONException e) {
                            json = null;
                        }
                        if (json instanceof JSONObject) {
                            handler.a(code, (JSONObject) json);
                        } else if (json instanceof JSONArray) {
                            handler.a(code, (JSONArray) json);
                        } else {
                            handler.onFailure(code, text);
                        }
                    }
                });
            }
        });
    }

    private static synchronized void deliver(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
