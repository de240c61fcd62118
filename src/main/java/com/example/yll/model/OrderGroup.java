/*
 * Groups order items under an order id and shop name. Each item carries sku code and name,
 * quantity, unit, an image and its own shipping address.
 */
package com.example.yll.model;

import java.util.List;

public class OrderGroup {
    private String orderId;
    private List<OrderItem> items;
    private String shopName;

    public String getShopName() { return shopName; }
    public List<OrderItem> getItems() { return items; }
    public String getOrderId() { return orderId; }

    public static class OrderItem {
        private int quantity;
        /**
         * Extra and specs are typed Object, so their shape depends on what filled them, and
         * callers must inspect them before casting.
         */
        private Object extra;
        private String skuCode;
        private Object specs;
        private String imageUrl;
        /**
         * The address sits on each item rather than on the group, so items in one group can point
         * at different addresses.
         */
        private ShippingAddress shippingAddress;
        private String skuName;
        private String unit;

        public String getUnit() { return unit; }
        public String getImageUrl() { return imageUrl; }
        public Object getSpecs() { return specs; }
        public ShippingAddress getShippingAddress() { return shippingAddress; }
        public Object getExtra() { return extra; }
        public int getQuantity() { return quantity; }
        public String getSkuCode() { return skuCode; }
        public String getSkuName() { return skuName; }
    }
}
