/*
 * User record of id, nickname and token. It is built empty or from all three at once and stays
 * mutable afterwards.
 */
package com.example.yll.model;

public class LoginUser {
    private String token;
    private String nickname;
    private Long id;

    public LoginUser() { }
    public LoginUser(Long id, String nickname, String token) {
        this.id = id;
        this.nickname = nickname;
        this.token = token;
    }

    public Long getId() { return id; }
    /**
     * Takes a primitive long, so once set here the boxed id cannot go back to null. getId yields
     * null only when a constructor left it so.
     */
    public void setId(long id) { this.id = id; }
    public void setToken(String token) { this.token = token; }
    public String getToken() { return token; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getNickname() { return nickname; }
}
