package com.example.yll.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store (token, phone, userid, ...), set up by MyApplication.
 */
public class PrefsHelper {

    private static PrefsHelper instance;

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("yll", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PrefsHelper(context.getApplicationContext());
    }

    public static PrefsHelper getInstance() {
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
