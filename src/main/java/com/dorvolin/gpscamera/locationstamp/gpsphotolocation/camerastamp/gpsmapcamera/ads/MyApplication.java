package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.ads;

import android.app.Application;

import androidx.room.Room;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.AppDatabase;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;

/**
 * The manifest's Application. It opens the image database once per process, before any screen
 * starts, into GlobalVariable.appDatabase.
 */
public class MyApplication extends Application {
    /**
     * Address of the privacy policy page that the settings screen opens.
     */
    public static String PrivacyPolicy = "https://example.com/privacy-policy";

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalVariable.appDatabase = Room.databaseBuilder(this, AppDatabase.class, "gps_map_camera_db").build();
    }
}
