/*
 * Read-only purchase line with name, memo, cover image, unit, int quantity and kind, and a double
 * amount.
 */
package com.example.yll.model;

public class PurchaseItem {
    private String name;
    /**
     * Amount is a double held apart from quantity, and nothing here multiplies the two.
     */
    private double amount;
    private String memo;
    private int quantity;
    private int kind;

    private String unit;
    private String cover;

    public String getUnit() { return unit; }
    public String getName() { return name; }
    public int getQuantity() { return quantity; }
    public String getMemo() { return memo; }
    public String getCover() { return cover; }
    public int getKind() { return kind; }
    public double getAmount() { return amount; }
}
