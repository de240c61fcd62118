/*
 * Read-only store entry with name, logo, address, phone and hours, plus doubles for latitude,
 * longitude, score and distance.
 */
package com.example.yll.model;

public class StoreLocation {
    private double longitude;
    private String address;
    private double score;
    private String businessHours;
    /**
     * Distance is stored as given, not computed here from latitude and longitude.
     */
    private double distance;

    private double latitude;
    private String phone;


    private String shopName;
    private String logo;

    public double getLongitude() { return longitude; }
    public double getScore() { return score; }
    public double getDistance() { return distance; }
    public String getShopName() { return shopName; }
    public String getBusinessHours() { return businessHours; }
    public double getLatitude() { return latitude; }
    public String getLogo() { return logo; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
}
