package com.example.yll.util2;

import static org.junit.Assert.assertEquals;

import com.example.yll.model.ApiResult;

import org.junit.Test;

public class GsonUtilTest {

    /** Callers strip these by hand: numbers come back as doubles, text quoted with "=" escaped, null as "null". */
    @Test
    public void reserializesDataWithDefaultGson() {
        assertReserialized("0", "0.0");
        assertReserialized("\"a=b\"", "\"a\\u003db\"");
        assertReserialized("null", "null");
    }

    private static void assertReserialized(String data, String expected) {
        ApiResult result = GsonUtil.toApiResult("{\"code\":\"200\",\"data\":" + data + "}");
        assertEquals(expected, GsonUtil.getInstance().toJson(result.getData()));
    }
}
