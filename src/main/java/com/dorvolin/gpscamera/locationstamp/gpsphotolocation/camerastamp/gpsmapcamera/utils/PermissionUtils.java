/*
 * Checks and requests, as one batch, the camera, media-access, location and audio permissions,
 * choosing the set by Android version. API 33 (Tiramisu) and later use READ_MEDIA_IMAGES and
 * READ_MEDIA_VIDEO, and earlier versions use external-storage read and write.
 * requestMediaPermission starts the request under REQUEST_MEDIA_PERMISSION, and
 * isMediaPermissionGranted checks the outcome.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils extends AppCompatActivity {

    /**
     * Request code sent with each batch; the activity's permission result handler must compare
     * against the same 1234.
     */
    public static final int REQUEST_MEDIA_PERMISSION = 1234;

    // This method checks if all required media permissions are granted
    public static boolean isMediaPermissionGranted(Context context) {
        // True only when every permission in the version's set is granted, so one denial makes it
        // false. On API 33 and later the set is video, images, fine and coarse location, and
        // camera. It has no RECORD_AUDIO check, even though requestMediaPermission asks for that
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The notification permission is queried but not required
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        } else {

            // The notification permission is queried but not required
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
            // Before API 33, six permissions are required, including RECORD_AUDIO and both storage
            // permissions. Both location precision levels must be granted here, unlike
            // LocationUtils, which accepts either one.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        }
    }

    // This method requests the necessary media permissions
    public static void requestMediaPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Answers arrive later through the activity's onRequestPermissionsResult under
            // REQUEST_MEDIA_PERMISSION. A partial grant leaves isMediaPermissionGranted false.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,

            }, REQUEST_MEDIA_PERMISSION);
        } else {
            // The pre-33 set swaps the media permissions for the two external-storage ones and
            // keeps the rest, POST_NOTIFICATIONS included.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,

            }, REQUEST_MEDIA_PERMISSION);
        }
    }
}
