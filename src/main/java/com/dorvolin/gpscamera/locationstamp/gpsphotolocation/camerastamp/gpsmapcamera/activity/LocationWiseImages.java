/*
 * Shows each location group of saved images as a marker on a Google map and opens the images of
 * the group that is tapped. On each resume the groups in GlobalVariable.locationWiseImagesGroup
 * are rebuilt. With no groups the activity closes; otherwise a new map fragment replaces the one
 * in R.id.mapLocation, and onMapReady redraws the markers. Each marker carries its group index as
 * its tag, and the click listener uses it to copy that group's paths into
 * GlobalVariable.locatedImages before starting SeeImagesActivity.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityLocationWiseImagesBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.FileUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;

public class LocationWiseImages extends BaseActivity implements OnMapReadyCallback {
    Context context = this;
    ActivityLocationWiseImagesBinding binding;
    private GoogleMap googleMap;
    private SupportMapFragment supportMapFragment;
    private int markerIndex = -1;

    @Override
    public void onResume() {
        super.onResume();
        SimpleFunctionUtils.groupImagesByLocation();
        // Checked after regrouping, so if the groups are empty on return the screen closes instead
        // of showing an empty map.
        if (GlobalVariable.locationWiseImagesGroup.size() == 0) {
            Toast.makeText(context, "No Images Found", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // onResume also runs right after onCreate, so the fragment set up there is replaced at
            // once. Each return to this screen builds a fresh map from the current groups.
            setUpMapFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Location_Wise");
        binding = ActivityLocationWiseImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SimpleFunctionUtils.groupImagesByLocation();
        // setSize resizes views held by binding, so it must run after the layout is inflated.
        setSize();
        MapsInitializer.initialize(context);
        setUpMapFragment();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setUpMapFragment() {
        supportMapFragment = SupportMapFragment.newInstance();
        // The fragment is attached first; getMapAsync then delivers the GoogleMap to onMapReady
        // later, on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.mapLocation, supportMapFragment).commit();
        supportMapFragment.getMapAsync(this);
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        // selectedMapType is an index into GlobalVariable.mapTypes, and it must be in range for
        // that list.
        googleMap.setMapType(GlobalVariable.mapTypes.get(GlobalVariable.selectedMapType));
        LatLng firstLatLng = null;
        if (GlobalVariable.locationWiseImagesGroup.size() == 0) {
            Toast.makeText(context, "No Images Found", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("TAG22", "onMapReady: " + GlobalVariable.locationWiseImagesGroup.size());
            // firstLatLng is overwritten on every pass, so it ends as the last group's position.
            // With groups at A, B and C, the camera moves to C.
            for (int i = 0; i < GlobalVariable.locationWiseImagesGroup.size(); i++) {
                firstLatLng = new LatLng(GlobalVariable.locationWiseImagesGroup.get(i).getLatitude(), GlobalVariable.locationWiseImagesGroup.get(i).getLongitude());
                Log.d("TAG22", "onMapReady: ImageModel Size " + GlobalVariable.locationWiseImagesGroup.get(i).getImageDataModels().size());
                // Every group must hold at least one image, since get(0) here and in the icon
                // below throws on an empty list.
                Log.d("TAG22", GlobalVariable.locationWiseImagesGroup.get(i).getImageDataModels().get(0).getImagePath());
                try {
                    // The marker icon is built from the group's first image file, and setTag(i)
                    // links the marker back to its group index for the click listener.
                    googleMap.addMarker(new MarkerOptions()
                            .position(firstLatLng)
                            .title(GlobalVariable.locationWiseImagesGroup.get(i).getLatitude() + "," + GlobalVariable.locationWiseImagesGroup.get(i).getLongitude())
                            .icon(FileUtils.getBitmapDescriptorFromBitmap(context, GlobalVariable.locationWiseImagesGroup.get(i).getImageDataModels().get(0).getImagePath())))
                            .setTag(i);
                } catch (IOException e) {
                    // A missing image file gives the default marker icon; an existing file that
                    // can't be read leaves that group without a marker.
                    Log.e("TAG22", "onMapReady: no marker for group " + i, e);
                }
            }
        }
        if (firstLatLng != null) {
            // Zooms to level 14 over 3000 ms with no completion callback. This is skipped when no
            // marker position was set.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, 14), 3000, null);
        }
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {

                Object tag = marker.getTag();
                // A marker without an Integer tag returns false, which leaves the Maps library's
                // default click handling in place.
                if (tag instanceof Integer) {
                    int index = (int) tag;
                    // Cleared first, so that SeeImagesActivity receives only the tapped group's
                    // images.
                    GlobalVariable.locatedImages.clear();
                    for (int k = 0; k < GlobalVariable.locationWiseImagesGroup.get(index).getImageDataModels().size(); k++) {
                        GlobalVariable.locatedImages.add("file://" + GlobalVariable.locationWiseImagesGroup.get(index).getImageDataModels().get(k).getImagePath());
                    }
                    Intent intent = new Intent(context, SeeImagesActivity.class);
                    intent.putExtra("from", "location");
                    startActivity(intent);
                    // Finishing removes the map from the back stack, so back from
                    // SeeImagesActivity does not return here.
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
    }
}
