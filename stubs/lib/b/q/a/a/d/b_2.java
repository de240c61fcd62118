// Stand-in for the minified HTTP wrapper's JSON response handler (b.q.a.a), fed by OkHttp on the main thread.
package b.q.a.a.d;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class b_2 {

    /** HTTP 200 with a JSON object body. */
    public abstract void a(int code, JSONObject response);

    /** HTTP 200 with a JSON array body. */
    public abstract void a(int code, JSONArray response);

    /** 200 with a non-JSON body (message = body), another status, or 0 for an IO failure. */
    public abstract void onFailure(int code, String message);
}
