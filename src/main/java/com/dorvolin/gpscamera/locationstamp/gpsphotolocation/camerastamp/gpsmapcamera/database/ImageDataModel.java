/*
 * Holds one row of the ImageDataModel table, each field mapping to a column created in
 * AppDatabase_Impl.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved stamped image: its file path and the coordinates it was stamped with.
 */
@Entity(tableName = "ImageDataModel")
public class ImageDataModel {
    /**
     * With autoGenerate on an int key, an id of 0 tells Room to let SQLite assign the next value
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "image_path")
    private String imagePath;

    /**
     * Primitive double, so an unset coordinate is stored as 0.0, never null.
     */
    private double latitude;

    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
