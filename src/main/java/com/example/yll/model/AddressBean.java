/*
 * Read-only delivery address: recipient name and phone, region split into province, city and
 * district plus a detail line, a separate combined address string, two default flags and a shop
 * name; with no setters, it is filled only by reflection.
 */
package com.example.yll.model;

/**
 * A delivery address; defaultSel / isDefault 1 = the default address.
 */
public class AddressBean {
    private String userAddressId;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detailAddr;
    private String address;
    /**
     * Both flags stay 0 when the JSON leaves them out, which reads as not default.
     */
    private int defaultSel;
    private int isDefault;
    private String shopName;

    public String getUserAddressId() { return userAddressId; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getDetailAddr() { return detailAddr; }
    public String getAddress() { return address; }
    public int getDefaultSel() { return defaultSel; }
    public int getIsDefault() { return isDefault; }
    public String getShopName() { return shopName; }
}
