/*
 * Checks and requests runtime permissions as one group under request code 111, which BaseActivity
 * matches in onRequestPermissionsResult.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static final int MY_PERMISSIONS_REQUEST = 111;

    public static void requestRuntimePermission(Activity activity, String... permissions) {
        // Skips the system dialog when every permission is already granted, and in that case no
        // result callback follows.
        if (!checkPermissonAccept(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions,
                    MY_PERMISSIONS_REQUEST);
        }
    }

    /**
     * @return true if all permissions are granted, false otherwise.
     */
    public static boolean checkPermissonAccept(Context context, String... permissions) {
        // With no permissions passed, the loop is skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface PermissionCallback {
        void onSuccess(boolean granted);
    }
}
