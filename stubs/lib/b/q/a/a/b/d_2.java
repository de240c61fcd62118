// Stand-in for the minified HTTP wrapper's string-body POST builder (b.q.a.a), handing on to OkHttp.
package b.q.a.a.b;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class d_2 extends c_2 {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String body = "";

    public d_2(OkHttpClient client) {
        super(client);
    }

    /** Sets the string (JSON) body. */
    public d_2 b(String body) {
        this.body = body;
        return this;
    }

    /** Posts the string body. */
    public void a(b.q.a.a.d.b_2 handler) {
        post(RequestBody.create(JSON, body == null ? "" : body), handler);
    }
}
