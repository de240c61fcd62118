/*
 * Starts the given activity class from the context with a plain explicit intent carrying no
 * extras.
 */
package com.example.yll.util2;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigator {

    public static void start(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
