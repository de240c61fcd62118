// Stand-in for JPush (cn.jpush.android), a push service that can't be had here: just what the app uses.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** No push connection is made here: the service does nothing and binds to nothing. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
