/*
 * Lets the user choose a location, either by tapping the map or by asking for one current-location
 * fix. The choice is held in the temp fields and copied into the shared GlobalVariable fields only
 * when done is pressed. onMapReady seeds the map and the text views from the GlobalVariable
 * values. A map tap or a current-location fix overwrites the temp fields and refreshes the
 * latitude, longitude and address views. The done button shows an ad first, then doneButtonClick
 * saves and finishes once the ad closes or fails to display.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySetLocationBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.LocationModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SetLocationActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, LocationUtils.LocationListener {
    public GoogleMap mGoogleMap;
    ActivitySetLocationBinding binding;
    Context context = this;
    /**
     * Both start at 0.0, and doneButtonClick reads the pair (0.0, 0.0) as "nothing picked", so a
     * real pick at exactly that point is never saved.
     */
    public double tempLatitude = 0.0, tempLongitude = 0.0;
    /**
     * Set only from a LocationModel; they stay null, or keep an earlier pick's values, when a
     * tap's address lookup fails.
     */
    public String tempCity, tempState, tempCountry, tempAddress, tempPostalCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Set_Location");
        binding = ActivitySetLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow inflate, because setSize reads views from binding.
        setSize();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener also redraws the map, unlike the activity's own
                // onLocationReceived, which only updates fields and text because onMapClick has
                // already placed the marker.
                LocationUtils.requestSingleLocationUpdate(context, new LocationUtils.LocationListener() {
                    @Override
                    public void onLocationReceived(LocationModel locationModel) {
                        tempCity = locationModel.getCity();
                        tempState = locationModel.getState();
                        tempCountry = locationModel.getCountry();
                        tempAddress = locationModel.getAddress();
                        tempPostalCode = locationModel.getPostalCode();
                        tempLatitude = locationModel.getLatitude();
                        tempLongitude = locationModel.getLongitude();
                        binding.latitudeValue.setText(String.valueOf(tempLatitude));
                        binding.longitudeValue.setText(String.valueOf(tempLongitude));
                        binding.addressValue.setText(tempAddress);

                        // The map may still be loading when the fix arrives; the fix is kept
                        // either way.
                        if (mGoogleMap != null) {
                            mGoogleMap.clear();
                            mGoogleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(tempLatitude, tempLongitude))
                                    .title(tempLatitude + "," + tempLongitude));
                            // Move and animate the camera to the marker position
                            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tempLatitude, tempLongitude), 14), 3000, null);
                        }

                        Log.d("TAG22", "" + tempCity + "\n" + tempState + "\n" + tempCountry + "\n" + tempAddress + "\n" + tempPostalCode + "\n\n");

                    }

                    @Override
                    public void onLocationFailed() {

                    }
                });
            }
        });

        MapsInitializer.initialize(context);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later, and mGoogleMap stays null until then, which is why the
        // current-location callback checks it.
        mapFragment.getMapAsync(this);

        // onDisplay does nothing, so saving waits until the ad is closed; if the ad cannot be
        // shown, onDisplayFaild saves at once instead.
        binding.doneButton.setOnClickListener(view -> {
            EzAdControl.getInstance((Activity) context).setShowAdCallback(new ShowAdCallback() {
                @Override
                public void onDisplay() {

                }

                @Override
                public void onClosed() {
                    doneButtonClick();
                }

                @Override
                public void onDisplayFaild() {
                    doneButtonClick();
                }
            }).showAds();
        });

    }

    /**
     * If no pick was made, the temp coordinates are still (0.0, 0.0) and the activity closes with
     * GlobalVariable unchanged. Otherwise all seven temp values replace the globals, even null
     * address fields left by a failed lookup.
     */
    private void doneButtonClick() {
        if (tempLatitude == 0.0 && tempLongitude == 0.0) {
            finish();
        } else {
            Toast.makeText(context, "Location Updated", Toast.LENGTH_SHORT).show();
            GlobalVariable.longitude = tempLongitude;
            GlobalVariable.latitude = tempLatitude;
            GlobalVariable.country = tempCountry;
            GlobalVariable.city = tempCity;
            GlobalVariable.state = tempState;
            GlobalVariable.address = tempAddress;
            GlobalVariable.postalCode = tempPostalCode;
            // Runs only after every GlobalVariable field has been assigned from the temp fields.
            LocationUtils.saveAllUpdatedValues(context);
            finish();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // selectedMapType is used as an index into mapTypes to pick the map type constant.
        mGoogleMap.setMapType(GlobalVariable.mapTypes.get(GlobalVariable.selectedMapType));
        // The map starts at the saved global location, not the temp fields, which stay at 0.0
        // until the user picks.
        LatLng latLng = new LatLng(GlobalVariable.latitude, GlobalVariable.longitude);
        binding.latitudeValue.setText(String.valueOf(GlobalVariable.latitude));
        binding.longitudeValue.setText(String.valueOf(GlobalVariable.longitude));
        binding.addressValue.setText(GlobalVariable.address);
        Log.d("TAG22", "Global Address is " + GlobalVariable.address);
        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(GlobalVariable.latitude + "," + GlobalVariable.longitude));
        // Move and animate the camera to the marker position
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14), 3000, null);
        // Registered only here, so onMapClick never runs before mGoogleMap is set.
        mGoogleMap.setOnMapClickListener(SetLocationActivity.this);

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing first keeps a single marker on the map.
        mGoogleMap.clear();
        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(latLng.latitude + "," + latLng.longitude));
        // The coordinates are stored before the lookup, so done can save a tapped point even if
        // onLocationFailed follows.
        tempLatitude = latLng.latitude;
        tempLongitude = latLng.longitude;
        // Passing this routes the lookup result to onLocationReceived or onLocationFailed below.
        LocationUtils.getAddressFromLocation(context, tempLatitude, tempLongitude, this);
    }

    @Override
    public void onLocationReceived(LocationModel locationModel) {
        tempCity = locationModel.getCity();
        tempState = locationModel.getState();
        tempCountry = locationModel.getCountry();
        tempAddress = locationModel.getAddress();
        tempPostalCode = locationModel.getPostalCode();
        // The coordinates are replaced with the ones the model reports, so the saved point is
        // whatever the lookup returns.
        tempLatitude = locationModel.getLatitude();
        tempLongitude = locationModel.getLongitude();
        binding.latitudeValue.setText(String.valueOf(tempLatitude));
        binding.longitudeValue.setText(String.valueOf(tempLongitude));
        binding.addressValue.setText(tempAddress);
        Log.d("TAG22", "" + tempCity + "\n" + tempState + "\n" + tempCountry + "\n" + tempAddress + "\n" + tempPostalCode + "\n\n");
    }

    @Override
    public void onLocationFailed() {
        // The failure is only logged; the tapped coordinates kept by onMapClick remain savable.
        Log.d("TAG22", "Failed to get Location Data");
    }

    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.doneButton, 90, 90, true);
        HelperResizer.setSize(binding.locationInfoLayout, 1080, 653, true);
        HelperResizer.setSize(binding.latitudeLayout, 480, 190, true);
        HelperResizer.setSize(binding.longitudeLayout, 480, 190, true);
        HelperResizer.setSize(binding.addressValue, 1000, 256, true);
        HelperResizer.setSize(binding.currentLocation, 125, 125, true);
    }
}
