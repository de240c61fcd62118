package com.example.yll.util2;

import java.util.Locale;

public class TimeFormatter {

    /** Whole seconds left in ms, two digits: 59000 gives "59", 5000 gives "05", 999 gives "00". */
    public static String formatSeconds(long ms) {
        return String.format(Locale.US, "%02d", ms / 1000);
    }
}
