package com.example.yll;

import android.app.Application;
import android.content.Context;

import com.ali.auth.third.core.context.KernelContext;
import com.example.yll.db.DbManager;
import com.example.yll.util2.PrefsHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

public class MyApplication extends Application {

    private static MyApplication instance;

    /** HTTP client used by RequestDataUtils: a() gives the form builder, c() the string-body builder. */
    public static b.q.a.a.a_2 httpClient = new b.q.a.a.a_2();

    public IWXAPI wxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * A device id kept in prefs, made once on first use.
     */
    public static String getUtdid() {
        String utdid = PrefsHelper.getInstance().getString("utdid");
        if (utdid.equals("")) {
            utdid = UUID.randomUUID().toString();
            PrefsHelper.getInstance().putString("utdid", utdid);
        }
        return utdid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefsHelper.init(this);
        DbManager.setContext(this);
        // as the Ali SDK's init does: KernelContext.getApplicationContext() gives this application
        KernelContext.context = this;
        // cleared first so that an application made again in the same process (tests) logs once
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        wxApi = WXAPIFactory.createWXAPI(this, null);
    }
}
