// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a.d;

import java.io.IOException;

import okhttp3.Response;

/** AbsCallback&lt;T&gt;: onStart runs on the caller's thread, convertResponse on the HTTP thread, the rest on the main thread. */
@SuppressWarnings("rawtypes")
public abstract class a_2<T> {

    /** onStart(request). */
    public void a(b.j.a.k.b.c_2<T, ? extends b.j.a.k.b.c_2> request) {
    }

    /** onSuccess(response). */
    public abstract void b(b.j.a.j.d_2<T> response);

    /** onError(response). */
    public void a(b.j.a.j.d_2<T> response) {
    }

    /** downloadProgress(progress). */
    public void b(b.j.a.j.c_2 progress) {
    }

    public void onFinish() {
    }

    /** Reads the body, on the HTTP thread. */
    public abstract T convertResponse(Response response) throws IOException;
}
