/*
 * Mutable SMS request record: phone, country code, verification code and business type, all held
 * as Strings.
 */
package com.example.yll.model;

/**
 * A row of SMS_BEAN (SmsBeanDao).
 */
public class SmsBean {
    private String phone;
    private String countryCode;
    private String code;
    /**
     * A String here, while LoginRequest keeps businessType as an int, so values moved between them
     * need converting.
     */
    private String businessType;

    public SmsBean() { }
    /**
     * Argument order is phone, countryCode, code, businessType; with four Strings a mix-up still
     * compiles.
     */
    public SmsBean(String phone, String countryCode, String code, String businessType) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.code = code;
        this.businessType = businessType;
    }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getBusinessType() { return businessType; }
    public void setBusinessType(String businessType) { this.businessType = businessType; }
}
