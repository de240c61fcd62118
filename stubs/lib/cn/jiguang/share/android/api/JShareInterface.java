// Stand-in for JShare (cn.jiguang.share), a share service that can't be had here: just what the app uses.
package cn.jiguang.share.android.api;

public class JShareInterface {

    /** No share client (WeChat) is here: every share reports an error through the listener. */
    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(platform), Platform.ACTION_SHARE, -1,
                    new UnsupportedOperationException("sharing to " + platform + " is not available here"));
        }
    }
}
