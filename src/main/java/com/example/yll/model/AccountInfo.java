/*
 * Read-only withdrawal account record with card number, holder name, mobile and ID number; having
 * no setters or constructor, it is filled only by reflection.
 */
package com.example.yll.model;

/**
 * A withdrawal account (Alipay).
 */
public class AccountInfo {
    private String cardNo;
    private String custName;
    private String mobile;
    private String idNo;

    public String getCardNo() { return cardNo; }
    public String getCustName() { return custName; }
    public String getMobile() { return mobile; }
    public String getIdNo() { return idNo; }
}
