/*
 * List of tags, each with a name, icon, color and description, plus int id, sort and level.
 */
package com.example.yll.model;

import java.util.List;

public class TagList {
    private List<Tag> items;

    public List<Tag> getItems() { return items; }

    public static class Tag {
        private String name;
        private String icon;
        private String color;
        private String description;

        private int id;
        /**
         * Sort is kept as given. This class does not reorder items by it, so the list keeps
         * whatever order it was filled in.
         */
        private int sort;
        private int level;

        public String getDescription() { return description; }
        public String getIcon() { return icon; }
        public int getLevel() { return level; }
        public String getName() { return name; }
        public int getId() { return id; }
        public int getSort() { return sort; }
        public String getColor() { return color; }
    }
}
