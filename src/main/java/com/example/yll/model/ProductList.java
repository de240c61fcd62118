/*
 * Serializable list of product items. Both levels implement the interface, which Java
 * serialization needs because the items are written as elements of the list.
 */
package com.example.yll.model;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {
    private List<ProductItem> items;

    public List<ProductItem> getItems() { return items; }

    public static class ProductItem implements Serializable {
        /**
         * Prices and rating are doubles, so sums of them can pick up binary rounding; e.g. 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double originalPrice;
        /**
         * Limit, stock and sales are independent ints, and nothing here checks limit against
         * stock.
         */
        private int limit;
        private int sales;

        private String icon;
        private double price;

        private String brand;
        private double rating;


        private int id;
        private String name;
        private int type;

        private int stock;
        private String shopName;

        public double getPrice() { return price; }
        public double getRating() { return rating; }
        public int getType() { return type; }
        public int getStock() { return stock; }
        public int getLimit() { return limit; }
        public String getName() { return name; }
        public int getId() { return id; }
        public String getBrand() { return brand; }
        public double getOriginalPrice() { return originalPrice; }
        public String getShopName() { return shopName; }
        public String getIcon() { return icon; }
        public int getSales() { return sales; }
    }
}
