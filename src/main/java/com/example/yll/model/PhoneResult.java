/*
 * Response of code, message, a boolean result and string data, exposed through getters only.
 */
package com.example.yll.model;

public class PhoneResult {
    private String code;
    private String message;
    private boolean result;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public String getData() {
        return data;
    }

    /**
     * Omits data, so logged output shows code, message and result but not the payload.
     */
    @Override
    public String toString() {
        return "RequestGetPhoneResultBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
