/*
 * Receives JPush SDK callbacks through JPushMessageReceiver. Every override first passes the call
 * to the superclass. Only the connection and registration callbacks add an error-level log under
 * the tag wwww. Alias results, custom messages and notification arrival or opening get no extra
 * handling here.
 */
package com.example.yll.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class Jreceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
    }


    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Log.e("wwww","onConnected");
    }

    @Override
    public void onMessage(Context context, CustomMessage message) {
        super.onMessage(context, message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // The registration ID is appended directly to the log text, so a null value prints as
        // null.
        Log.e("wwww","onRegister"+s);
    }
}
