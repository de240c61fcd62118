/*
 * Pins down MoneyFormatter and TimeFormatter output on sample values.
 */
package com.example.yll.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormattersTest {

    @Test
    public void moneyShowsAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("19.9", MoneyFormatter.format(1990 / 100.00));
        assertEquals("19.99", MoneyFormatter.format(1999 / 100.00));
        assertEquals("12", MoneyFormatter.format(12));
        assertEquals("0", MoneyFormatter.format(0));
        // 0.125 is exact in binary and gives 0.13, so a tie rounds up rather than to even.
        assertEquals("0.13", MoneyFormatter.format(0.125));
        assertEquals("2.5", MoneyFormatter.format(25000 / 10000.00));
    }

    @Test
    public void countdownShowsWholeSecondsInTwoDigits() {
        assertEquals("59", TimeFormatter.formatSeconds(59000));
        // Milliseconds are cut down to whole seconds, not rounded: 5999 ms shows 05 and 999 ms
        // shows 00.
        assertEquals("05", TimeFormatter.formatSeconds(5999));
        assertEquals("00", TimeFormatter.formatSeconds(999));
    }
}
