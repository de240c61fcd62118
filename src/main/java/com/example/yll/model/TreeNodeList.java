/*
 * List of children, each a read-only int id and name.
 */
package com.example.yll.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreeNodeList {
    /**
     * Pins the JSON key to children, so renaming the field does not change what Gson reads.
     */
    @SerializedName("children")
    private List<Child> children;

    public List<Child> getChildren() { return children; }

    public static class Child {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
