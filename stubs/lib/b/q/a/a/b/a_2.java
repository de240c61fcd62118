// Stand-in for the minified HTTP wrapper's form POST builder (b.q.a.a), handing on to OkHttp.
package b.q.a.a.b;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class a_2 extends c_2 {

    public a_2(OkHttpClient client) {
        super(client);
    }

    /** Posts the parameters as a form (an empty form when there are none). */
    public void a(b.q.a.a.d.b_2 handler) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        post(form.build(), handler);
    }
}
