/*
 * Pairs one latitude and longitude with a list of ImageDataModel rows; the constructor keeps the
 * caller's list itself, so later changes to it show through images.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database;

import java.util.List;

public class ImageGroup {
    public double latitude;
    public double longitude;
    public List<ImageDataModel> images;

    public ImageGroup(double latitude, double longitude, List<ImageDataModel> images) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.images = images;
    }
}
