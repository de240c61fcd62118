/*
 * Read-only page record that mixes paging numbers, display text, a url, an id and type, and an
 * untyped data payload.
 */
package com.example.yll.model;

public class PageInfo {
    private String subtitle;
    private int page;
    private int sort;
    private int total;
    /**
     * Data is an Object whose concrete type is whatever filled it, so callers must check it before
     * casting.
     */
    private Object data;
    private String title;
    private int type;
    private String url;
    private int id;

    public String getSubtitle() { return subtitle; }
    public int getTotal() { return total; }
    public Object getData() { return data; }
    public int getPage() { return page; }
    public int getSort() { return sort; }
    public int getType() { return type; }
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public int getId() { return id; }
}
