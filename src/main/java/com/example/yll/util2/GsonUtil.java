package com.example.yll.util2;

import com.example.yll.model.ApiResult;
import com.example.yll.model.PhoneResult;
import com.google.gson.Gson;

/**
 * One shared Gson with default settings, and the unwrapping of the server's envelopes.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }

    public static ApiResult toApiResult(String json) {
        return gson.fromJson(json, ApiResult.class);
    }

    public static PhoneResult toPhoneResult(String json) {
        return gson.fromJson(json, PhoneResult.class);
    }
}
