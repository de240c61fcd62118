/*
 * Read-only snapshot of one order that implements Serializable, so the whole record can go through
 * Java serialization. Times are kept as strings and amounts as ints, and this class does no
 * parsing or totalling.
 */
package com.example.yll.model;

import java.io.Serializable;

public class OrderDetail implements Serializable {
    private int priority;
    /**
     * Status and priority are bare ints whose values get no meaning or range check in this class.
     */
    private int status;
    private String address;
    private int quantity;
    private String expressNo;
    private String remark;
    private String orderNo;
    private String payTime;
    private String shopName;
    private String createTime;
    /**
     * Total is an int held as given, and nothing here checks it against quantity.
     */
    private int total;
    private String buyerName;
    private String phone;

    public String getRemark() { return remark; }
    public String getCreateTime() { return createTime; }
    public int getQuantity() { return quantity; }
    public String getPayTime() { return payTime; }
    public int getTotal() { return total; }
    public String getAddress() { return address; }
    public int getPriority() { return priority; }
    public String getPhone() { return phone; }
    public String getOrderNo() { return orderNo; }
    public int getStatus() { return status; }
    public String getShopName() { return shopName; }
    public String getBuyerName() { return buyerName; }
    public String getExpressNo() { return expressNo; }
}
