/*
 * Read-only transaction row with title, time and amount as text plus an income-type flag; the
 * amount is a String, so it is shown as received rather than summed.
 */
package com.example.yll.model;

/**
 * A card transaction; incomeType 1 = income, else expense.
 */
public class ToukaRecord {
    private String title;
    private String time;
    private int incomeType;
    private String amount;

    public String getTitle() { return title; }
    public String getTime() { return time; }
    public int getIncomeType() { return incomeType; }
    public String getAmount() { return amount; }
}
