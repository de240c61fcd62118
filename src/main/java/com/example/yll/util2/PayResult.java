/*
 * Wraps a payment's result map; parse() copies resultStatus, result and memo out of it, and has to
 * run before getResultStatus or toString, which otherwise see null.
 */
package com.example.yll.util2;

import java.util.Map;

/**
 * The result map of an Alipay payment (resultStatus "9000" = paid).
 */
public class PayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
