// Stand-in for JPush (cn.jpush.android), a push service that can't be had here: just what the app uses.
package cn.jpush.android.api;

/** A custom (in-app) message. */
public class CustomMessage {
    public String message;
    public String extra;
}
