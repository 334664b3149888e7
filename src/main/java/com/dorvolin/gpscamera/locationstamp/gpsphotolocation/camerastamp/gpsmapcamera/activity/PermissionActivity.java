/*
 * Shows one switch for each runtime permission the camera screens use (camera, fine location,
 * audio recording and image storage) and lets the user request each one. onCreate first marks
 * permissions already granted as checked and locks them. Each switch's click listener then asks
 * for its permission through requestPermission and writes the result back into the switch. After
 * every result, handlerNextStep checks all four grants again and shows the continue button only
 * when none is missing; continue shows an ad and then moves to MainActivity.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base.PermissionUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityPermissionBinding;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is read right after this call, so the base class must have set it from
        // getViewBinding by the time this returns.
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Permission");
        initListeners();
        if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.CAMERA)) {
            binding.swCamera.setChecked(true);
            binding.swCamera.setClickable(false);
        }
        if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.swLocation.setChecked(true);
            binding.swLocation.setClickable(false);
        }
        if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.RECORD_AUDIO)) {
            binding.swAudio.setChecked(true);
            binding.swAudio.setClickable(false);
        }
        // Storage maps to READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above and to
        // WRITE_EXTERNAL_STORAGE below it. The storage listener and checkAcceptAllPermission
        // repeat the same choice, so all three places must change together.
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (PermissionUtils.checkPermissonAccept(this, permission)) {
            binding.swStorage.setChecked(true);
            binding.swStorage.setClickable(false);
        }
        // Sets the continue button's starting visibility. With all four already granted it is
        // visible at once; otherwise it stays hidden until the last grant arrives.
        handlerNextStep();
    }

    @Override
    protected ActivityPermissionBinding getViewBinding() {
        return ActivityPermissionBinding.inflate(LayoutInflater.from(this));
    }

    private void initListeners(){
        binding.swCamera.setOnClickListener(view -> {
            // The switch has already toggled when the click arrives, so an unchecked state means
            // the user just turned it off, and no request is made.
            if (!binding.swCamera.isChecked()) {
                return;
            }
            requestPermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    // A denial flips the switch back to unchecked, so the user's toggle does not
                    // stand for a grant that was refused.
                    binding.swCamera.setChecked(isSuccess);
                    if (isSuccess){
                        // Once granted, the switch is locked on, the same way onCreate treats
                        // permissions granted earlier.
                        view.setClickable(false);
                    }
                    handlerNextStep();
                }
            }, Manifest.permission.CAMERA);
        });

        binding.swLocation.setOnClickListener(view -> {
            if (!binding.swLocation.isChecked()) {
                return;
            }
            requestPermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    binding.swLocation.setChecked(isSuccess);
                    if (isSuccess){
                        view.setClickable(false);
                    }
                    handlerNextStep();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        });

        binding.swStorage.setOnClickListener(view -> {
            if (!binding.swStorage.isChecked()) {
                return;
            }
            String permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            requestPermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    binding.swStorage.setChecked(isSuccess);
                    if (isSuccess){
                        view.setClickable(false);
                    }
                    handlerNextStep();
                }
            }, permission);
        });

        binding.swAudio.setOnClickListener(view -> {
            if (!binding.swAudio.isChecked()) {
                return;
            }
            requestPermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    Log.e("TAG", "onSuccess: "+isSuccess );
                    binding.swAudio.setChecked(isSuccess);
                    if (isSuccess){
                        view.setClickable(false);
                    }
                    handlerNextStep();
                }
            }, Manifest.permission.RECORD_AUDIO);
        });



        // The callback is registered before showAds so that navigation follows the ad. onClosed
        // and onDisplayFaild both open MainActivity and finish this screen, while onDisplay does
        // nothing, so the user stays here until the ad closes.
        binding.tvContinue.setOnClickListener(view ->{
            EzAdControl.getInstance(PermissionActivity.this).setShowAdCallback(new ShowAdCallback() {

                @Override
                public void onClosed() {
                    startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onDisplay() {

                }

                @Override
                public void onDisplayFaild() {
                    startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                    finish();
                }
            }).showAds();

        });
    }

    /**
     * Called after every result and once from onCreate, so the button follows the live grants
     * rather than the switches' checked states.
     */
    private void handlerNextStep(){
        binding.tvContinue.setVisibility(checkAcceptAllPermission() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops at the first missing permission. For example, with camera, location and audio granted
     * but storage refused, the last check fails and the result is false.
     */
    private boolean checkAcceptAllPermission(){
        return PermissionUtils.checkPermissonAccept(this, Manifest.permission.CAMERA)
                && PermissionUtils.checkPermissonAccept(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.checkPermissonAccept(this, Manifest.permission.RECORD_AUDIO)
                && PermissionUtils.checkPermissonAccept(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
