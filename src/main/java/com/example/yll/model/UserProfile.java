/*
 * Read-only profile with nickname, avatar and address, plus int score, level, rank, total, days
 * and age.
 */
package com.example.yll.model;

public class UserProfile {
    private int score;
    private String nickname;
    private String address;
    private int days;
    private int age;
    private int level;
    /**
     * Rank, level, score and total are independent ints; nothing here derives one from another or
     * checks their ranges.
     */
    private int rank;
    private int total;
    private String avatar;

    public int getLevel() { return level; }
    public String getNickname() { return nickname; }
    public String getAddress() { return address; }
    public int getAge() { return age; }
    public String getAvatar() { return avatar; }
    public int getRank() { return rank; }
    public int getTotal() { return total; }
    public int getDays() { return days; }
    public int getScore() { return score; }
}
