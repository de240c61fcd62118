/*
 * Read-only string key and value, with no setters and no constructor arguments.
 */
package com.example.yll.model;

public class KeyValue {
    private String value;
    private String key;

    public String getKey() { return key; }
    public String getValue() { return value; }
}
