/*
 * Operations on stored image rows: list them all, insert a path with latitude and longitude,
 * delete by path, and count rows by path.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database;

import java.util.List;

public interface ImageDataDao {
    List<ImageDataModel> getAll();

    void insertImage(String imagePath, double latitude, double longitude);

    void deleteImage(String imagePath);

    int getImageCount(String imagePath);
}
