/*
 * Read-only nickname, real name and token; no setter or constructor assigns them.
 */
package com.example.yll.model;

public class UserName {
    private String nickname;
    private String realName;
    private String token;

    public String getRealName() { return realName; }
    public String getNickname() { return nickname; }
    public String getToken() { return token; }
}
