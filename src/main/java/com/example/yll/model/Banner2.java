/*
 * Read-only banner entry with image, link, name and an int sort. No code here sets the fields, so
 * unset ones stay null or 0.
 */
package com.example.yll.model;

public class Banner2 {
    private String image;
    private String link;
    private String name;
    private int sort;

    public String getImage() { return image; }
    public String getName() { return name; }
    public String getLink() { return link; }
    public int getSort() { return sort; }
}
