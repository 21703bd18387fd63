package com.fennoto.mine.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermissionUtils {

    /**
     * Camera (scan), phone state (device id), storage (pictures), location (map).
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * The permissions of the list not granted yet; empty when all are.
     */
    public static String[] checkPermission(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // Each permission is checked on its own; the result keeps the order of PERMISSIONS.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When all are granted this is an empty array, never null, so callers can test the length.
        return missing.toArray(new String[0]);
    }
}
