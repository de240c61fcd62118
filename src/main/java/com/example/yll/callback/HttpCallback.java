package com.example.yll.callback;

/**
 * Result of a request made through RequestDataUtils.
 */
public interface HttpCallback {

    void onSuccess(String data);

    void onError(String message);

    void onResult(boolean flag);
}
