/*
 * Groups a list of order items under a name with an int count, all fixed at construction.
 */
package com.example.yll.model;

import java.util.List;

public class CommissionInfo {

    String name;
    int count;
    List<OrderGroup.OrderItem> vouchers;

    /**
     * Stores the list reference as passed, so later changes to that list show through getVouchers.
     * The count is not derived from the list's size.
     */
    public CommissionInfo(String name, List<OrderGroup.OrderItem> vouchers, int count) {
        this.name = name;
        this.vouchers = vouchers;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public List<OrderGroup.OrderItem> getVouchers() {
        return vouchers;
    }

    @Override
    public String toString() {
        return "YongJinBean{" +
                "name='" + name + '\'' +
                ", userVoucherInfosBean=" + vouchers +
                ", count=" + count +
                '}';
    }
}
