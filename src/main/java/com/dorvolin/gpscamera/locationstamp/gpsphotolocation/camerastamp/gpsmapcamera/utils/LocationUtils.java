/*
 * Gets one device location through the fused location provider, reverse-geocodes it into a
 * LocationModel and hands that to a LocationListener. It also copies the location-related
 * GlobalVariable fields to and from SharedPreferences through SaveSharedPreference. A request
 * tries the last known location first and starts a live high-accuracy update only when that is
 * null. Both routes end in getAddressFromLocation, which chooses between onLocationReceived and
 * onLocationFailed. The shared static client is set at the start of each request, and the private
 * update path reuses it.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.LocationModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    /**
     * Replaced on every requestSingleLocationUpdate call; requestLocationUpdates uses whichever
     * client was stored last.
     */
    public static FusedLocationProviderClient fusedLocationClient;

    // Callback interface for location results
    public interface LocationListener {
        void onLocationReceived(LocationModel locationModel);

        void onLocationFailed();
    }

    /**
     * The result arrives later through locationListener, and either location permission is enough.
     * With neither granted, nothing reaches the listener. A MainActivity context gets the batch
     * permission request instead, and any other context gets no action at all.
     */
    public static void requestSingleLocationUpdate(Context context, LocationListener locationListener) {
        // Initialize FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Check for location permissions
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Try to get the last known location
            fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A null last location falls back to a live one-shot request instead of
                    // failing.
                    if (location != null) {
                        // Location found, fetch the address
                        getAddressFromLocation(context, location.getLatitude(), location.getLongitude(), locationListener);
                    } else {
                        // If location is null, request a fresh update
                        requestLocationUpdates(context, locationListener);
                    }
                }
            });
        } else {
            if (context instanceof MainActivity) {
                PermissionUtils.requestMediaPermission((MainActivity) context);
            }

        }
    }

    /**
     * A one-shot, high-accuracy request. The permission check is repeated here, and if it fails
     * the listener hears nothing.
     */
    private static void requestLocationUpdates(Context context, LocationListener locationListener) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Unregistering before handling the result makes this a single update, so
                    // later fixes stop arriving at this callback.
                    fusedLocationClient.removeLocationUpdates(this);
                    // A null result ends the request without calling onLocationFailed.
                    if (locationResult != null) {
                        Location location = locationResult.getLastLocation();
                        if (location != null) {
                            // Fetch address from the new location
                            getAddressFromLocation(context, location.getLatitude(), location.getLongitude(), locationListener);
                        } else {
                            locationListener.onLocationFailed();
                        }
                    }
                }
            }, null);
        }
    }

    /**
     * Runs the Geocoder lookup synchronously, so it blocks the calling thread. It asks for at most
     * one result and uses only that one. No address and an IOException both end in
     * onLocationFailed.
     */
    public static void getAddressFromLocation(Context context, double latitude, double longitude, LocationListener locationListener) {
        try {
            // Geocoder to fetch address details from location
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            // An empty list counts as failure. Fields of a found Address may still be null, and
            // they go into the model as they are.
            if (addresses != null && addresses.size() > 0) {
                // Get the first address
                Address address = addresses.get(0);
                Log.d("TAG22", "Address "+address.getAddressLine(0));
                Log.d("TAG22", "Address "+address.getPostalCode());
                // Create LocationModel with the fetched address data
                LocationModel locationModel = new LocationModel(
                        latitude,
                        longitude,
                        address.getAddressLine(0),   // Full address
                        address.getLocality(),       // City
                        address.getAdminArea(),      // State
                        address.getCountryName(),    // Country
                        address.getPostalCode()// Postal code
                );
                locationListener.onLocationReceived(locationModel);
            } else {
                locationListener.onLocationFailed();
            }
        } catch (IOException e) {
            e.printStackTrace();
            locationListener.onLocationFailed();
        }
    }

    /**
     * Writes eight GlobalVariable fields to preferences: the two coordinates, the five address
     * parts and isFetched.
     */
    public static void saveAllUpdatedValues(Context context) {
        // Save all the updated values using SharedPreferences
        SaveSharedPreference.setLatitude(context, GlobalVariable.latitude);
        SaveSharedPreference.setLongitude(context, GlobalVariable.longitude);
        SaveSharedPreference.setCity(context, GlobalVariable.city);
        SaveSharedPreference.setState(context, GlobalVariable.state);
        SaveSharedPreference.setCountry(context, GlobalVariable.country);
        SaveSharedPreference.setAddress(context, GlobalVariable.address);
        SaveSharedPreference.setPostalCode(context, GlobalVariable.postalCode);
        SaveSharedPreference.setFetched(context,GlobalVariable.isFetched);
    }

    // This method retrieves all global values from SharedPreferences
    public static void updateGlobalValues(Context context) {
        // Retrieve all the saved values and update the global variables
        GlobalVariable.longitude = SaveSharedPreference.getLongitude(context);
        GlobalVariable.latitude = SaveSharedPreference.getLatitude(context);
        GlobalVariable.city = SaveSharedPreference.getCity(context);
        GlobalVariable.state = SaveSharedPreference.getState(context);
        GlobalVariable.country = SaveSharedPreference.getCountry(context);
        GlobalVariable.address = SaveSharedPreference.getAddress(context);
        GlobalVariable.postalCode = SaveSharedPreference.getPostalCode(context);
        GlobalVariable.isFetched = SaveSharedPreference.isFetched(context);
        GlobalVariable.selectedTemplate = SaveSharedPreference.getTemplate(context);
        GlobalVariable.selectedMapType = SaveSharedPreference.getSelectedMap(context);
        GlobalVariable.selectedDateFormat = SaveSharedPreference.getSelectedDateFormat(context);
        GlobalVariable.selectedTimeFormat = SaveSharedPreference.getSelectedTimeFormat(context);
        GlobalVariable.date = SaveSharedPreference.getDate(context);
        GlobalVariable.time = SaveSharedPreference.getTime(context);
        GlobalVariable.selectedTemperatureFormat = SaveSharedPreference.getSelectedTemperatureFormat(context);

    }


}
