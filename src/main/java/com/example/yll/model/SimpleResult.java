/*
 * Read-only response envelope with an int code, a message and untyped data.
 */
package com.example.yll.model;

public class SimpleResult {
    private int code;
    private String message;
    private Object data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public Object getData() { return data; }
}
