package com.example.yll.model;

/**
 * An entry of a function grid; type 100 opens url as a web page.
 */
public class FunctionArea {
    private String name;
    private String icon;
    private String url;
    private int type;

    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getUrl() { return url; }
    public int getType() { return type; }
}
