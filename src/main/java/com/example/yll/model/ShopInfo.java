/*
 * Shop record that Android can flatten into a Parcel and rebuild from one. A Parcel stores values
 * without names, so the Parcel constructor and writeToParcel must handle the fields in one shared
 * order. The CREATOR is how the framework reaches that constructor.
 */
package com.example.yll.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable shop record; lat and lng have no getters but still travel through the parcel.
 */
public class ShopInfo implements Parcelable {
    private String shopName;
    private double lng;
    private Integer sales;
    private String phone;
    private Integer rating;
    private List<String> tags;
    private List<String> images;
    private double lat;
    private int shopId;
    private String address;

    /**
     * Reads shopId, shopName, sales, rating, lat, lng, images, tags, phone and address in the same
     * order writeToParcel writes them. Moving a field on one side only shifts every later read.
     */
    protected ShopInfo(Parcel in) {
        shopId = in.readInt();
        shopName = in.readString();
        // A byte of 0 means the writer had null, and any other byte means an int follows; e.g.
        // sales 12 arrives as byte 1, then 12.
        if (in.readByte() == 0) {
            sales = null;
        } else {
            sales = in.readInt();
        }
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readInt();
        }
        lat = in.readDouble();
        lng = in.readDouble();
        images = in.createStringArrayList();
        tags = in.createStringArrayList();
        phone = in.readString();
        address = in.readString();
    }

    public Integer getRating() { return rating; }
    public List<String> getTags() { return tags; }
    public String getShopName() { return shopName; }
    public Integer getSales() { return sales; }
    public List<String> getImages() { return images; }
    public String getAddress() { return address; }
    public String getPhone() { return phone; }
    public int getShopId() { return shopId; }
    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract asks.
            return new ShopInfo[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
        dest.writeString(shopName);
        // writeInt takes an int, so the boxed sales and rating each get a flag byte first: 0 alone
        // for null, or 1 followed by the value.
        if (sales == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sales);
        }
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rating);
        }
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeStringList(images);
        dest.writeStringList(tags);
        dest.writeString(phone);
        dest.writeString(address);
    }
}
