/*
 * Displays the saved video Uris in a recycler, with a placeholder image when there are none.
 * onCreate binds the views, loads the placeholder through Glide and builds a first adapter.
 * onResume reloads the list each time the screen returns and binds a new adapter, switching
 * between the list and the placeholder as the result requires.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter.VideoFileAdapter;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySeeVideoBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.MediaUtils;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists videos from MediaUtils.getVideosOfGpsMapCamera.
 */
public class SeeVideoActivity extends BaseActivity {
    Context context = this;
    List<Uri> videoList = new ArrayList<>();
    VideoFileAdapter videoFileAdapter;
    ActivitySeeVideoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__See_Video");
        binding = ActivitySeeVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        // Back goes through onBackPressed, unlike the image screen, which starts MainActivity.
        binding.backButton.setOnClickListener(view -> onBackPressed());
        videoList = MediaUtils.getVideosOfGpsMapCamera();
        // The placeholder is loaded whether or not the list is empty, so it is already in place if
        // onResume later finds no videos.
        Glide.with(context).load(R.drawable.video_empty_logo).into(binding.noDataFoundImage);
        if (videoList.isEmpty()) {
            binding.noDataFound.setVisibility(View.VISIBLE);
            binding.videoRecycler.setVisibility(View.GONE);
        } else {
            // This adapter is not kept in videoFileAdapter; only the one onResume creates is
            // stored there.
            binding.videoRecycler.setAdapter(new VideoFileAdapter(this, videoList));
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // This also runs after onCreate on first start, so the list is fetched twice and the first
        // adapter is replaced immediately.
        videoList = MediaUtils.getVideosOfGpsMapCamera();

        if (videoList.isEmpty()) {
            binding.noDataFound.setVisibility(View.VISIBLE);
            binding.videoRecycler.setVisibility(View.GONE);
        } else {
            // An empty state shown before is replaced by the list.
            binding.noDataFound.setVisibility(View.GONE);
            binding.videoRecycler.setVisibility(View.VISIBLE);
            videoFileAdapter = new VideoFileAdapter(this, videoList);
            binding.videoRecycler.setAdapter(videoFileAdapter);
            videoFileAdapter.notifyDataSetChanged();

        }


    }
    private void setSize(){
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.noDataFoundImage, 400, 400, true);
    }
}
