// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a.k.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Request&lt;T, R&gt;: a GET of one URL. */
@SuppressWarnings("rawtypes")
public class c_2<T, R extends c_2> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public c_2(String url) {
        this.url = url;
    }

    /** execute(callback): onStart now, then the call in the background; the outcome and onFinish come on the main thread. */
    public void a(final b.j.a.d.a_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.a(this);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, null, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(main, callback, callback.convertResponse(response), true);
                } catch (IOException e) {
                    deliver(main, callback, null, false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler main, final b.j.a.d.a_2<T> callback, final T body, final boolean success) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.b(new b.j.a.j.d_2<T>(body));
                } else {
                    callback.a(new b.j.a.j.d_2<T>(null));
                }
                callback.onFinish();
            }
        });
    }
}
