// Stand-in for JShare (cn.jiguang.share), a share service that can't be had here: just what the app uses.
package cn.jiguang.share.android.api;

/** A share target, by name. */
public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
