/*
 * Read-only phone, nickname and level. Level is a boxed Integer, so it can be null where an int
 * would be 0.
 */
package com.example.yll.model;

public class MemberInfo {
    private String phone;
    private Integer level;
    private String nickname;

    public String getNickname() { return nickname; }
    public Integer getLevel() { return level; }
    public String getPhone() { return phone; }
}
