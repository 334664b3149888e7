/*
 * Holds one place as a fixed value: all seven fields are final, each is set once in the
 * constructor, and each getter returns its field unchanged, so a LocationModel can be shared
 * without any reader seeing it change.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model;

/**
 * One resolved place: coordinates plus the address parts Geocoder gave for them. Any text part may
 * be null.
 */
public class LocationModel {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String city;
    private final String state;
    private final String country;
    private final String postalCode;

    /**
     * Arguments follow field order: latitude, longitude, then address, city, state, country and
     * postalCode. No value is checked, so any coordinate range and null text pass through, and two
     * swapped strings would still compile.
     */
    public LocationModel(double latitude, double longitude, String address, String city, String state, String country, String postalCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
