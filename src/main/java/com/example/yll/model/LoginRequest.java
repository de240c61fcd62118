/*
 * Mutable request bean for login, SMS and password calls: a numeric type, phone with country code,
 * verification code, password, a numeric business type, the superior's id, profile fields
 * (unionId, nickname, sex, headimgurl) and an access code, read and written through plain getters
 * and setters.
 */
package com.example.yll.model;

/**
 * Login / SMS / password request sent as JSON; also a row of LOGIN_BEAN (LoginBeanDao).
 */
public class LoginRequest {
    private int type;
    private String phone;
    private String countryCode;
    private String code;
    private String password;
    private int businessType;
    /**
     * superiorId is text here while RegisterBean holds it as an int, so a value passed between the
     * two needs converting.
     */
    private String superiorId;
    private String unionId;
    private String nickname;
    private String sex;
    private String headimgurl;
    private String accessCode;

    /**
     * Leaves every String null and both ints 0; reflective readers and the setters fill it from
     * there.
     */
    public LoginRequest() { }
    /**
     * Takes all twelve fields in declaration order; only type and businessType, the first and
     * sixth arguments, are ints, so swapping two of the ten String arguments still compiles and
     * goes unnoticed.
     */
    public LoginRequest(int type, String phone, String countryCode, String code, String password, int businessType, String superiorId, String unionId, String nickname, String sex, String headimgurl, String accessCode) {
        this.type = type;
        this.phone = phone;
        this.countryCode = countryCode;
        this.code = code;
        this.password = password;
        this.businessType = businessType;
        this.superiorId = superiorId;
        this.unionId = unionId;
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
        this.accessCode = accessCode;
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getBusinessType() { return businessType; }
    public void setBusinessType(int businessType) { this.businessType = businessType; }
    public String getSuperiorId() { return superiorId; }
    public void setSuperiorId(String superiorId) { this.superiorId = superiorId; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public String getAccessCode() { return accessCode; }
    public void setAccessCode(String accessCode) { this.accessCode = accessCode; }
}
