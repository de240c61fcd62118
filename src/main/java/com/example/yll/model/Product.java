/*
 * Read-only product record with display text and tags, int counters for price, sales and stock,
 * and two nested types. ShopRef is empty, so a shop reference carries no data beyond being present
 * or null.
 */
package com.example.yll.model;

import java.util.List;

public class Product {
    private ShopRef shop;
    private String title;

    private List<String> tags;
    private String url;


    /**
     * Price is an int, unlike the double prices elsewhere in this package, so no fractional value
     * fits here.
     */
    private int price;
    private ProductDetail detail;

    private String cover;
    private int sort;


    private String subtitle;
    private int pageCount;
    private int status;


    private int sales;
    private int stock;

    public int getPrice() { return price; }
    public int getSales() { return sales; }
    public int getStock() { return stock; }
    public ProductDetail getDetail() { return detail; }
    public int getStatus() { return status; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
    public int getPageCount() { return pageCount; }
    public String getCover() { return cover; }
    public ShopRef getShop() { return shop; }
    public List<String> getTags() { return tags; }
    public String getUrl() { return url; }

    public int getSort() { return sort; }

    public static class ShopRef {
    }

    /**
     * Holds only a description string. getDetail returns null when no detail was filled.
     */
    public static class ProductDetail {
        private String description;

        public String getDescription() { return description; }
    }
}
