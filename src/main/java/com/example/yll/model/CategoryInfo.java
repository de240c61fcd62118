/*
 * Read-only pair of an int id and a name, with no setters.
 */
package com.example.yll.model;

public class CategoryInfo {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
