/*
 * Read-only holder of a single name string, null until filled.
 */
package com.example.yll.model;

public class NameInfo {
    private String name;

    public String getName() { return name; }
}
