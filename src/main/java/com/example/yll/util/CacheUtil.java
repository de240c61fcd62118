/*
 * Measures and empties the internal cache directory and, when external storage is mounted, the
 * external one. folderSize sums file lengths recursively, deleteContents removes children depth
 * first, and formatSize turns the byte total into a KB, MB or GB string with at most one decimal.
 */
package com.example.yll.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache dirs).
 */
public class CacheUtil {

    /** Total size of the caches, e.g. "0KB", "12.5KB", "1.2MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; folderSize counts null or a missing path as 0.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Runs after the recursive call because File.delete fails on a non-empty
                // directory; the cache root itself is emptied but kept.
                child.delete();
            }
        }
    }

    /**
     * Always at least KB: 1536 bytes is 1.5 KB and gives "1.5KB"; 1048576 bytes is 1024 KB, not
     * under 1024, so it gives "1MB".
     */
    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return strip(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return strip(mb) + "MB";
        }
        return strip(mb / 1024) + "GB";
    }

    private static String strip(double value) {
        // toPlainString avoids exponent form, which stripTrailingZeros yields for whole tens: 100
        // becomes 1E+2 but prints as "100".
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
