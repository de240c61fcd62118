/*
 * Holds one page of goods together with a category list and an extras block, all read through
 * getters. The three nested types are inner classes, so each instance belongs to an enclosing
 * page.
 */
package com.example.yll.data;

import java.util.List;

public class GoodsPage {

    private List<GoodsItem> items;
    private List<Category> categories;
    private GoodsExtras extras;

    /**
     * Returns the items field; the getter name differs from the field name.
     */
    public List<GoodsItem> getGoods() {
        return items;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public GoodsExtras getExtras() {
        return extras;
    }

    /**
     * Not static, so creating one needs an enclosing GoodsPage instance; price is kept as a
     * string, while stock and sales are ints that read 0 when never set.
     */
    public class GoodsItem {

        private String name;
        private String price;
        private int stock;
        private int sales;
        private String image;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getSales() {
            return sales;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }

    public class Category {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public class GoodsExtras {
        private List<Object> tags;
        private List<Object> specs;

        public List<Object> getTags() {
            return tags;
        }

        public List<Object> getSpecs() {
            return specs;
        }
    }
}
