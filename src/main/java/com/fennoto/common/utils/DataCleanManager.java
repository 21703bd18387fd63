/*
 * Walks the internal cache directory, and the external one when present, to sum file sizes or
 * delete what they hold. clearAllCache keeps the directories themselves and removes only their
 * contents.
 */
package com.fennoto.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache directories (internal and external), where Glide's disk
 * cache also lives.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        // getExternalCacheDir gives null when shared storage is unavailable, and then only the
        // internal directory is used.
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // A plain file lists as null, so recursion ends there. Directories are emptied first
        // because File.delete does not remove a non-empty one.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * One decimal in KB, MB or GB, e.g. "0.0KB", "1.2MB".
     */
    private static String formatSize(long bytes) {
        // Example: 1,572,864 bytes is 1536 KB, which is not under 1024, so it prints as "1.5MB".
        // Locale.US keeps the dot as the decimal separator.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
