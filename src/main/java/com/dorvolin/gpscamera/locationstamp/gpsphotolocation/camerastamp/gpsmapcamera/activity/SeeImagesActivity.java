/*
 * Displays image paths taken either from GlobalVariable.locatedImages, when the screen is started
 * with the extra "from" equal to "location", or from MediaUtils.getImagesOfGpsMapCamera otherwise.
 * onCreate reads the extra and shows the first list. onResume reloads the same source each time
 * the screen returns and binds a new adapter, so changes made while the screen was away can
 * appear.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter.ImageFileAdapter;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySeeImagesBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.MediaUtils;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.util.ArrayList;
import java.util.List;

public class SeeImagesActivity extends BaseActivity {

    Context context = this;
    List<String> imagesList =new ArrayList<>();
    ImageFileAdapter imageFileAdapter;
    ActivitySeeImagesBinding binding;
    /**
     * Holds the launch extra read in onCreate, and onResume reuses it. A null or any value other
     * than "location" selects MediaUtils.getImagesOfGpsMapCamera.
     */
    String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__See_Image");
        binding = ActivitySeeImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();


        // Back opens MainActivity with a plain intent instead of calling onBackPressed as the
        // video screen does.
        binding.backButton.setOnClickListener(v -> startActivity(new Intent(SeeImagesActivity.this, MainActivity.class)));
        from=  getIntent().getStringExtra("from");
        if (from != null && from.equals("location")) {
            // The list is the shared GlobalVariable.locatedImages object itself, so whatever
            // filled it before this screen opened decides what appears.
            imagesList = GlobalVariable.locatedImages;
            Log.d("TAG22", "onCreate: From Location Map");
            Log.d("TAG22", "onCreate: From" + imagesList.toString());
            Log.d("TAG22", "onCreate: From" + imagesList.size());
        } else {
            imagesList = MediaUtils.getImagesOfGpsMapCamera();
            Log.d("TAG22", "onCreate: Main" + imagesList.size());
            Log.d("TAG22", "onCreate: Main" + imagesList.toString());
            Log.d("TAG22",imagesList.toString());
        }

        // An empty list hides the recycler and shows the placeholder; otherwise the adapter is
        // bound to the list just loaded.
        if (imagesList.isEmpty()) {
            binding.noDataFound.setVisibility(View.VISIBLE);
            binding.imagesRecycler.setVisibility(View.GONE);
        } else {
            imageFileAdapter = new ImageFileAdapter(context, imagesList);
            binding.imagesRecycler.setAdapter(imageFileAdapter);
        }


    }
    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first start the list is loaded twice and
        // the adapter from onCreate is replaced at once.
        if (from != null && from.equals("location")) {
            imagesList = GlobalVariable.locatedImages;
            Log.d("TAG22", "onResume: From" + imagesList.size());
        } else {
            imagesList = MediaUtils.getImagesOfGpsMapCamera();
            Log.d("TAG22", "onResume: Main" + imagesList.size());
            Log.d("TAG22",imagesList.toString());

        }

        if (imagesList.isEmpty()) {
            binding.noDataFound.setVisibility(View.VISIBLE);
            binding.imagesRecycler.setVisibility(View.GONE);
        } else {
            // An empty state shown before is replaced by the list.
            binding.noDataFound.setVisibility(View.GONE);
            binding.imagesRecycler.setVisibility(View.VISIBLE);
            // A new adapter is built on every resume instead of updating the old one, so it always
            // wraps the list reloaded above.
            imageFileAdapter = new ImageFileAdapter(context, imagesList);
            binding.imagesRecycler.setAdapter(imageFileAdapter);
            imageFileAdapter.notifyDataSetChanged();

        }


    }
    /**
     * Passes fixed sizes to HelperResizer after getheightandwidth and FS have run for this screen.
     * The toolbar, back button and empty-state image get the same values as on the video screen.
     */
    private void setSize(){
            HelperResizer.getheightandwidth(context);
            HelperResizer.FS(this);
            HelperResizer.setSize(binding.toolbar, 1080, 180, true);
            HelperResizer.setSize(binding.backButton, 90, 90, true);
            HelperResizer.setSize(binding.noDataFoundImage, 400, 400, true);
    }
}
