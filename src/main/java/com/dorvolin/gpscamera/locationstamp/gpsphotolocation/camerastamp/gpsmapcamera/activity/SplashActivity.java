package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SharedPreferenceUtils;
import com.example.intromodule.MyIntroActivity;

/**
 * Launcher. A first-time user goes through the intro and then the permission screen; a returning
 * user goes straight to the main screen, which clears "firstTimeUser".
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new SharedPreferenceUtils(this).getPreference("firstTimeUser", true)) {
            MyIntroActivity.startIntroActivity(this, activity -> {
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                activity.finish();
            });
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
