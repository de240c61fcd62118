/*
 * Read-only shipping address with consignee, phone, district, street, detail, zip code and tag,
 * linked to a user and an area by int ids.
 */
package com.example.yll.model;

public class ShippingAddress {
    private String zipCode;
    /**
     * isDefault is an int rather than a boolean, and this class gives its values no meaning.
     */
    private int isDefault;
    private String district;
    private String street;
    /**
     * createdAt is kept as a string and is not parsed here.
     */
    private String createdAt;
    private String tag;
    private String detail;
    private String phone;
    private String consignee;
    private int areaId;
    private int userId;

    public String getDetail() { return detail; }
    public int getIsDefault() { return isDefault; }
    public String getConsignee() { return consignee; }
    public String getZipCode() { return zipCode; }
    public String getPhone() { return phone; }
    public String getTag() { return tag; }
    public String getStreet() { return street; }
    public int getAreaId() { return areaId; }
    public String getDistrict() { return district; }
    public int getUserId() { return userId; }
    public String getCreatedAt() { return createdAt; }
}
