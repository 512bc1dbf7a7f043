/*
 * Sums and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * trees recursively and turns the byte total into a short label, and clearAllCache deletes their
 * contents depth first. A missing external cache folder, which getExternalCacheDir returns as
 * null, counts as zero and is skipped.
 */
package cn.com.talteria.dxb.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders.
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * A plain file counts its length, and a folder counts the sum of its children; a listing that
     * comes back null adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Each child is emptied before delete is called on it, because File.delete fails on a
        // folder that still holds entries.
        for (File child : children) {
            deleteDir(child);
            child.delete();
        }
    }

    /**
     * Bytes under 1KB as whole bytes ("0B"), larger sizes in KB, MB or GB with one decimal.
     */
    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB"};
        if (size < 1024) {
            return (long) size + "B";
        }
        int unit = -1;
        // Divides until the value is under 1024 or the unit reaches GB, so 1536 bytes gives 1.5KB,
        // while 5 TB stops at GB as 5120.0GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
