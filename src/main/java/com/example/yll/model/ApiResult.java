/*
 * Holds a response envelope of string code, message and untyped data. Only getters read it, and
 * nothing in the class assigns the fields.
 */
package com.example.yll.model;

public class ApiResult {
    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RequestResultBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", result=" + data +
                '}';
    }
}
