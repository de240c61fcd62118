// Stand-in for a photo picker dialog (named only minified, b.r.a.a), not served here: under the names as called.
package b.r.a.a_2;

/** Told the path of the chosen picture. */
public interface c_2 {
    void a(String path);
}
