// Stand-in for JPush (cn.jpush.android), a push service that can't be had here: just what the app uses.
package cn.jpush.android.api;

/** The result of an alias operation. */
public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
}
