/*
 * Static helpers that send a string to the Logger library at debug level.
 */
package com.example.yll.util.log;

import com.orhanobut.logger.Logger;

public class AppLog {
    public static void log(String msg) {
        Logger.d(msg);
    }

    public static void logFormatted(String msg) {
        Logger.d(msg, new Object[0]);
    }
}
