// Stand-in for the minified HTTP wrapper client (MyOkHttp-like, b.q.a.a), handing on to OkHttp.
package b.q.a.a;

import java.util.concurrent.TimeUnit;

import b.q.a.a.b.d_2;
import okhttp3.OkHttpClient;

public class a_2 {

    private final OkHttpClient client;

    public a_2() {
        this(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());
    }

    public a_2(OkHttpClient client) {
        this.client = client;
    }

    /** Form POST builder. */
    public b.q.a.a.b.a_2 a() {
        return new b.q.a.a.b.a_2(client);
    }

    /** String/JSON-body POST builder. */
    public d_2 c() {
        return new d_2(client);
    }
}
