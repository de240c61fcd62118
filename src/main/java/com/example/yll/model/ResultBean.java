package com.example.yll.model;

/**
 * A plain result: code 200 = success; data is text (e.g. the token after login).
 */
public class ResultBean {
    private int code;
    private String message;
    private String data;
    private String success;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getData() { return data; }
    public String getSuccess() { return success; }
}
