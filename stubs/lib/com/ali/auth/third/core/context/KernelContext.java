// Stand-in for the Ali auth SDK's KernelContext, which can't be had here: just what the app uses.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {

    /** The application context the SDK's init stores; MyApplication.onCreate sets it, as that init would. */
    public static volatile Context context;

    public static Context getApplicationContext() {
        return context;
    }
}
