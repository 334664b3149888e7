// Stand-in for the Play services fused location client: answers from android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final long UPDATE_INTERVAL_MS = 1000;

    // Registrations by callback, shared by all clients so any client can remove them.
    private static final Map<LocationCallback, Registration> registrations = new HashMap<>();

    private final LocationManager locationManager;

    private static class Registration {
        final LocationManager locationManager;
        final List<LocationListener> listeners = new ArrayList<>();

        Registration(LocationManager locationManager) {
            this.locationManager = locationManager;
        }
    }

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Completes with the newest last known fix over all providers, or null when there is none.
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(newest);
        return source.getTask();
    }

    /**
     * Listens to the GPS provider when it is enabled, otherwise to every enabled provider, and
     * passes each fix to the callback on the given looper (the caller's when null).
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper target = looper != null ? looper : Looper.myLooper();
        List<String> providers;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers = Collections.singletonList(LocationManager.GPS_PROVIDER);
        } else {
            providers = locationManager.getProviders(true);
        }
        removeLocationUpdates(callback);
        Registration registration = new Registration(locationManager);
        for (String provider : providers) {
            LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, listener, target);
            registration.listeners.add(listener);
        }
        registrations.put(callback, registration);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = registrations.remove(callback);
        if (registration != null) {
            for (LocationListener listener : registration.listeners) {
                registration.locationManager.removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }
}
