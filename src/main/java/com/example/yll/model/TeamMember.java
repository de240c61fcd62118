/*
 * Read-only team member with name, avatar, join time as text, two income figures and a VIP level.
 */
package com.example.yll.model;

/**
 * A member of the user's team, with incomes.
 */
public class TeamMember {
    private String name;
    private String avatar;
    private String createdAt;
    /**
     * Plain doubles, so MoneyFormatter.format can show them; 12.0 gives "12".
     */
    private double totalIncome;
    private double todayIncome;
    private int vipLevel;

    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public String getCreatedAt() { return createdAt; }
    public double getTotalIncome() { return totalIncome; }
    public double getTodayIncome() { return todayIncome; }
    public int getVipLevel() { return vipLevel; }
}
