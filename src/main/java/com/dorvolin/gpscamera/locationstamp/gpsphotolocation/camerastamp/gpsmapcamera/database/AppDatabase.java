/*
 * Room database base class whose one declared accessor returns the ImageDataDao for stored image
 * rows.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ImageDataDao imageDataDao();
}
