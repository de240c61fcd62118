/*
 * Read-only pair of nickname and avatar strings, null until filled.
 */
package com.example.yll.model;

public class UserBrief {
    private String nickname;
    private String avatar;

    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
}
