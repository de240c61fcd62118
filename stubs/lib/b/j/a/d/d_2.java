// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a.d;

import java.io.IOException;

import okhttp3.Response;

/** StringCallback: the body as a String. */
public abstract class d_2 extends a_2<String> {

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
