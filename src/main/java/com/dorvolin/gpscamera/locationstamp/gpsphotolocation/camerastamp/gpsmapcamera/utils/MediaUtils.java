/*
 * Both public methods go through listFiles, which reads the DCIM/GPSMapCamera folder on every
 * call, keeps plain files whose lower-cased names end with one of the given extensions, and sorts
 * them newest first. Images come back as URI strings and videos as Uri objects. A missing or
 * unreadable folder gives an empty list, not null.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists what the app saved in DCIM/GPSMapCamera, newest first.
 */
public class MediaUtils {

    /**
     * The stamped images as "file://" URI strings.
     */
    public static List<String> getImagesOfGpsMapCamera() {
        List<String> images = new ArrayList<>();
        // Order is already newest first from listFiles, and the loop keeps it.
        for (File file : listFiles(".jpg", ".jpeg", ".png")) {
            images.add(Uri.fromFile(file).toString());
        }
        return images;
    }

    /**
     * The recorded videos as file Uris.
     */
    public static List<Uri> getVideosOfGpsMapCamera() {
        List<Uri> videos = new ArrayList<>();
        for (File file : listFiles(".mp4")) {
            videos.add(Uri.fromFile(file));
        }
        return videos;
    }

    private static List<File> listFiles(String... extensions) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPSMapCamera");
        // Lower-casing before endsWith lets "IMG.JPG" match ".jpg", so the extensions passed in
        // must be lower-case.
        File[] files = directory.listFiles(file -> file.isFile() && Arrays.stream(extensions).anyMatch(file.getName().toLowerCase()::endsWith));
        // File.listFiles returns null when the folder is absent or cannot be read, and an empty
        // list takes its place.
        List<File> result = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Comparing second to first sorts in descending order: a file modified at 2000 ms comes
        // before one modified at 1000 ms.
        result.sort((first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        return result;
    }
}
