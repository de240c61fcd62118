// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a.j;

/** Response&lt;T&gt;. */
public class d_2<T> {

    private final T body;

    public d_2(T body) {
        this.body = body;
    }

    /** body(). */
    public T a() {
        return body;
    }
}
