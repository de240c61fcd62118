// Stand-in for the minified HTTP wrapper's builder with parameters (b.q.a.a), handing on to OkHttp.
package b.q.a.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public abstract class c_2 extends b_2 {

    protected final Map<String, String> params = new LinkedHashMap<>();

    protected c_2(OkHttpClient client) {
        super(client);
    }

    /** Adds all the given parameters. */
    public c_2 a(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                b(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** Adds one parameter; a null key is skipped. */
    public c_2 b(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
        return this;
    }
}
