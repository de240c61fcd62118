/*
 * Handles JPush broadcasts. Registration broadcasts are ignored. New messages and received
 * notifications go to handleMessage, whose body is empty. Opened notifications go to
 * NotificationRouter.route, which parses the JSON extras into a KeyValue and picks a screen from
 * its key. Every step runs inside one try, so any exception on the way ends the broadcast with
 * nothing shown.
 */
package com.example.yll.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.JingxuanActivity;
import com.example.yll.activity.Limit_Time_Activity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.OneYuanGouActivity;
import com.example.yll.activity.PeopleActivity;
import com.example.yll.activity.PinPiaActivity;
import com.example.yll.activity.QianDaoActivity;
import com.example.yll.activity.TargetActivity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.model.KeyValue;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.ToastUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送广播过来
 */

public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Catches every Exception, so a null bundle, unparsable JSON, a short product string or a
        // failed startActivity all end quietly.
        try {
            Bundle bundle = intent.getExtras();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            cm.getActiveNetworkInfo();
            // A new router is made for each broadcast. Because it is a non-static inner class, it
            // needs this receiver instance.
            NotificationRouter router = new NotificationRouter();
            // A registration ID broadcast carries nothing to route, so it returns before any
            // extras are read.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) { //注册成功
                return;
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) { //收到新消息
                router.handleMessage(context, bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                router.handleMessage(context, bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                // Only opening a notification starts an activity. EXTRA_EXTRA holds the JSON
                // payload that route parses.
                router.route(context, bundle.getString(JPushInterface.EXTRA_EXTRA));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps a payload key to an activity Intent. Because the Intent starts from a receiver context,
     * Android requires FLAG_ACTIVITY_NEW_TASK, which every branch sets.
     */
    public class NotificationRouter {
        public void route(Context context, String message) {
            Intent in;
            Bundle bundle;
            // If the parsed object, its key or its value is null, the calls below throw
            // NullPointerException, which onReceive's catch absorbs.
            KeyValue content = GsonUtil.getInstance().fromJson(message, KeyValue.class);
            // Only the gift and sign-in cases read the token. An empty token sends them to
            // LoginActivity instead.
            String token = PrefsHelper.getInstance().getString("token");
            // This is a substring test, not an equality test, so any key that contains this scheme
            // goes to product details before the switch is reached.
            if (content.getKey().contains("xyhh://200001")) {
                String product = content.getKey().substring(content.getKey().indexOf("?"), content.getKey().length());
                String[] productinfo = product.split("_");
                Intent intent = new Intent(context, Goods_Details_Activity.class);
                Bundle bundles = new Bundle();
                // A key with no underscore after the '?' gives a one-element array, and this index
                // throws.
                bundles.putString("listdetail", productinfo[1]);
                // A bare '?' before the underscore means no id. For example, ?_abc puts an empty
                // id next to listdetail abc.
                if (productinfo[0].equals("?")) {
                    bundles.putString("id", "");
                } else {
                    bundles.putString("id", productinfo[0].substring(1));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags instead of adding to them, so only this combined
                // value takes effect.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundles);
                context.startActivity(intent);
                return;
            }
            // The remaining keys are matched exactly, with case and query string included.
            switch (content.getKey()) {
                case "xyhh://200002":
                    in = new Intent(context, TaoBao_SnapUp_Activity.class);
                    in.putExtra("gridPosition", "淘宝");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                // Both keys only show a "coming soon" toast and start nothing.
                case "xyhh://200003":
                case "xyhh://200005":
                    ToastUtil.show(context, "敬请期待");
                  return;
                case "xyhh://200004":
                    in = new Intent(context, Limit_Time_Activity.class);
                    bundle = new Bundle();
                    // Limit_Time_Activity is opened with empty data and position 5.
                    bundle.putString("data", "");
                    bundle.putString("Position", "5");
                    in.putExtras(bundle);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "xyhh://200006":
                    in = new Intent(context, Secondary_Classification_Goods_Activity.class);
                    in.putExtra("gridPosition", "9.9包邮");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "xyhh://200007":
                    in = new Intent(context, JingxuanActivity.class);
                    in.putExtra("gridPosition", "精选");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "http://shop.example:5020/one?login=true":
                    in = new Intent(context, OneYuanGouActivity.class);
                    in.putExtra("gridPosition", "新人一元购");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "http://shop.example:5020/gift?login=true":
                    // An empty token string sends the user to login. A null token would throw here
                    // and be caught by onReceive.
                    if (token.equals("")) {
                        in = new Intent(context, LoginActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        in = new Intent(context, PeopleActivity.class);
                        in.putExtra("gridPosition", "新人送好礼");
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "http://shop.example:5020/sign/dayday?login=true":
                    if (token.equals("")) {
                        in = new Intent(context, LoginActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        in = new Intent(context, QianDaoActivity.class);
                        in.putExtra("gridPosition", "签到夺宝");
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "xyhh://200008":
                    in = new Intent(context, PinPiaActivity.class);
                    in.putExtra("gridPosition", "品牌闪购");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                // Any other key is treated as a web address. It opens TargetActivity only when the
                // value is "0" or "3", and every other value drops the notification.
                default:
                    if (content.getValue().equals("0")) {
                        in = new Intent(context, TargetActivity.class);
                        bundle = new Bundle();
                    } else if (content.getValue().equals("3")) {
                        in = new Intent(context, TargetActivity.class);
                        bundle = new Bundle();
                    } else {
                        return;
                    }
                    // The whole key, not a part of it, is passed as the web extra.
                    bundle.putString("web", content.getKey());
                    in.putExtras(bundle);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The default branch starts its own activity and returns, so the shared start
                    // below serves only the cases that break.
                    context.startActivity(in);
                    return;
            }
           // Every case that breaks has assigned in, which Java requires because the local has no
           // initial value.
           context.startActivity(in);

        }

        public void handleMessage(Context context, String message) {

        }
    }

}
