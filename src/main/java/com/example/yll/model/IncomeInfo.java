/*
 * Read-only income summary: income, balance, total and current income, then four groups that each
 * pair a count with an estimated and a settled amount, and a fifth group with only an amount and a
 * settled figure.
 */
package com.example.yll.model;

/**
 * Income overview; amounts in cents.
 */
public class IncomeInfo {
    /**
     * As doubles in cents, a value is divided by 100 before display; for example 1250 becomes
     * 12.5, which MoneyFormatter.format shows as "12.5". Fields missing from the JSON stay 0.
     */
    private double income;
    private double balance;
    private double totalIncome;
    private double currentIncome;
    private int firstCount;
    private double firstEstimated;
    private double firstSettled;
    private int secondCount;
    private double secondEstimated;
    private double secondSettled;
    private int thirdCount;
    private double thirdEstimated;
    private double thirdSettled;
    private int fourthCount;
    private double fourthEstimated;
    private double fourthSettled;
    private double fifthAmount;
    private double fifthSettled;

    public double getIncome() { return income; }
    public double getBalance() { return balance; }
    public double getTotalIncome() { return totalIncome; }
    public double getCurrentIncome() { return currentIncome; }
    public int getFirstCount() { return firstCount; }
    public double getFirstEstimated() { return firstEstimated; }
    public double getFirstSettled() { return firstSettled; }
    public int getSecondCount() { return secondCount; }
    public double getSecondEstimated() { return secondEstimated; }
    public double getSecondSettled() { return secondSettled; }
    public int getThirdCount() { return thirdCount; }
    public double getThirdEstimated() { return thirdEstimated; }
    public double getThirdSettled() { return thirdSettled; }
    public int getFourthCount() { return fourthCount; }
    public double getFourthEstimated() { return fourthEstimated; }
    public double getFourthSettled() { return fourthSettled; }
    public double getFifthAmount() { return fifthAmount; }
    public double getFifthSettled() { return fifthSettled; }
}
