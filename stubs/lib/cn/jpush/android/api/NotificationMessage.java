// Stand-in for JPush (cn.jpush.android), a push service that can't be had here: just what the app uses.
package cn.jpush.android.api;

/** A notification shown or opened. */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;
}
