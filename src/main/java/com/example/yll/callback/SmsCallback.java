package com.example.yll.callback;

/**
 * Result of an SMS / phone request made through RequestDataUtils.
 */
public interface SmsCallback {

    void onResponse(String data, boolean success);
}
