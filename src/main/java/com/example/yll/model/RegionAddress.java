/*
 * Read-only address split into province, city, county, town, village and street, plus a postcode
 * and a ready-made full address.
 */
package com.example.yll.model;

public class RegionAddress {
    private String province;
    private String postcode;
    private String county;
    private String city;
    private String village;
    private String street;
    /**
     * The full address is stored as given, not assembled from the parts, so it can disagree with
     * them.
     */
    private String fullAddress;
    private String town;

    public String getCity() { return city; }
    public String getProvince() { return province; }
    public String getStreet() { return street; }
    public String getCounty() { return county; }
    public String getPostcode() { return postcode; }
    public String getVillage() { return village; }
    public String getFullAddress() { return fullAddress; }
    public String getTown() { return town; }
}
