package com.example.yll.util2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Formats amounts for display, and holds a few app-wide flags.
 */
public class MoneyFormatter {

    /** Category names of the Douyin coupon tabs (DouQuanActivity). */
    public static List<String> douCategories = new ArrayList<>();

    /** Which screen started the WeChat login ("0" = settings). */
    public static String wxLoginType = "";

    /** Whether the clipboard was already checked since the app came to the front. */
    public static boolean clipboardChecked = false;

    /**
     * At most two decimals, rounded half up, without trailing zeros: 19.9 gives "19.9", 12 gives "12",
     * 0.125 gives "0.13".
     */
    public static String format(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
