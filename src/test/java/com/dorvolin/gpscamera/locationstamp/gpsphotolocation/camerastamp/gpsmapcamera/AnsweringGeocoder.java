package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.List;

/**
 * The host's geocoder for the tests: every Geocoder the app makes answers with these addresses,
 * or fails with this error. (Robolectric's own shadow keeps its answer per Geocoder object.)
 */
@Implements(Geocoder.class)
public class AnsweringGeocoder {
    static List<Address> addresses = List.of();
    static String error;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (error != null) {
            throw new IOException(error);
        }
        return addresses;
    }
}
