/*
 * Mutable registration record: phone, country code, verification code and the superior's id, set
 * through the constructor or the setters.
 */
package com.example.yll.model;

/**
 * A row of REGISTER_BEAN (RegisterBeanDao).
 */
public class RegisterBean {
    private String phone;
    private String countryCode;
    private String code;
    /**
     * An int here, unlike the String superiorId of LoginRequest, so an absent value reads as 0.
     */
    private int superiorId;

    public RegisterBean() { }
    /**
     * Argument order is phone, countryCode, code, superiorId; the three Strings can be swapped
     * without a compile error.
     */
    public RegisterBean(String phone, String countryCode, String code, int superiorId) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.code = code;
        this.superiorId = superiorId;
    }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public int getSuperiorId() { return superiorId; }
    public void setSuperiorId(int superiorId) { this.superiorId = superiorId; }
}
