package com.example.yll.model;

/**
 * Two forms of a name; each is null until filled.
 */
public class UserName {
    private String nickname;
    private String realName;

    public String getRealName() { return realName; }
    public String getNickname() { return nickname; }
}
