// Stand-in for the OkGo-like request library (named only minified, b.j.a; OkGo 3.x), not served here: under the names as called, doing the work with OkHttp.
package b.j.a.j;

/** Progress of a download. */
public class c_2 {

    /** fraction: the share downloaded, 0 to 1. */
    public float f;

    public c_2(float fraction) {
        this.f = fraction;
    }
}
