// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a;

/** OkGo. */
public class a_2 {

    /** get(url): a GET request; its a(callback) runs it. */
    @SuppressWarnings("rawtypes")
    public static b.j.a.k.b.c_2 a(String url) {
        return new b.j.a.k.b.c_2(url);
    }
}
