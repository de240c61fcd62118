/*
 * Read-only record of a voucher gift: date, receiver, voucher name, rate and image URL, all as
 * text, so rate is shown as received rather than computed on.
 */
package com.example.yll.model;

/**
 * A voucher given to a friend.
 */
public class GiftRecord {
    private String date;
    private String receiver;
    private String voucherName;
    private String rate;
    private String imageUrl;

    public String getDate() { return date; }
    public String getReceiver() { return receiver; }
    public String getVoucherName() { return voucherName; }
    public String getRate() { return rate; }
    public String getImageUrl() { return imageUrl; }
}
