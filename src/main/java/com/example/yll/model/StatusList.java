/*
 * Holds a list of items with an enabled flag. Each item combines display text, a lat and lng
 * position, a double price and weight, a count, a category, a color and tags.
 */
package com.example.yll.model;

import java.util.List;

public class StatusList {
    private List<Item> items;
    private boolean enabled;

    public List<Item> getItems() { return items; }
    public boolean isEnabled() { return enabled; }

    public static class Item {
        private int count;

        private String name;
        /**
         * Unlike the other private fields, code is package-visible, so same-package code can read
         * or write it directly.
         */
        String code;
        private String title;
        private String subtitle;
        private String unit;

        /**
         * Lat and lng are plain doubles that default to 0.0, so an unset position reads as 0,0
         * rather than as missing.
         */
        private double lat;
        private double lng;
        private double price;

        private String category;
        private double weight;

        private String color;
        private List<String> tags;

        public List<String> getTags() { return tags; }

        public String getCategory() { return category; }
        public double getPrice() { return price; }
        public String getName() { return name; }
        public String getColor() { return color; }
        public double getLng() { return lng; }
        public String getCode() { return code; }
        public String getUnit() { return unit; }
        public int getCount() { return count; }
        public String getTitle() { return title; }
        public String getSubtitle() { return subtitle; }
        public double getLat() { return lat; }
        public double getWeight() { return weight; }
    }
}
