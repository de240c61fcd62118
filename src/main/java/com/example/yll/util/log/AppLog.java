package com.example.yll.util.log;

import b.k.a.e_2;

public class AppLog {
    public static void log(String msg) {
        e_2.a(msg);
    }

    /**
     * Same message, with an explicit empty argument array.
     */
    public static void logFormatted(String msg) {
        e_2.a(msg, new Object[0]);
    }
}
