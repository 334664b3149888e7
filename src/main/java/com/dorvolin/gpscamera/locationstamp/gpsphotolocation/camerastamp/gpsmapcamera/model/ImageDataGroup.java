/*
 * Gives ImageGroup a no-argument form with getters and setters, so a group can be created empty
 * and then filled; each accessor reads or writes the inherited latitude, longitude and images
 * fields directly.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.ImageDataModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.ImageGroup;

import java.util.List;

/**
 * An ImageGroup filled field by field: the saved images that share one latitude/longitude pair.
 */
public class ImageDataGroup extends ImageGroup {

    /**
     * Passes 0.0, 0.0 and null to ImageGroup, so any field a caller never sets keeps whatever
     * ImageGroup made of those values.
     */
    public ImageDataGroup() {
        super(0.0, 0.0, null);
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

    public List<ImageDataModel> getImageDataModels() {
        return images;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getImageDataModels.
     */
    public void setImageDataModels(List<ImageDataModel> imageDataModels) {
        this.images = imageDataModels;
    }
}
