/*
 * Holds a list of named details, each with an int count. The list is null rather than empty when
 * never filled.
 */
package com.example.yll.model;

import java.util.List;

public class DetailList {
    private List<Detail> items;

    public List<Detail> getItems() { return items; }

    public static class Detail {
        private String name;
        private int count;

        public String getName() { return name; }
        public int getCount() { return count; }
    }
}
