package com.example.yll.util2;

/**
 * Number display.
 */
public class NumberUtil {

    /** Same rule as MoneyFormatter.format: at most two decimals, no trailing zeros (1.5 + 10 gives "11.5"). */
    public static String format(double value) {
        return MoneyFormatter.format(value);
    }
}
