/*
 * Home screen that gates each feature behind a one-second tap debounce, the media permission and
 * an enabled GPS provider, then shows an interstitial through EzAdControl before opening the
 * feature. onCreate refreshes the shared location, temperature and image-group values in
 * GlobalVariable, asks for permission, starts a one-shot location fetch if none is saved, and
 * wires every button. onResume reapplies the saved language and refreshes the same values. When
 * the remote flag "skip_main" is set, the camera is opened straight from onCreate and again after
 * the permission grant. Back needs two presses within NEXT_CLICK_TIME to leave the app.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityMainBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.LocationModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.PermissionUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SharedPreferenceUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.example.language_module.LocaleManager;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;
import com.google.android.gms.ads.ego.remote.AppConfigs;

import java.io.IOException;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Window in milliseconds in which a second back press exits the app.
     */
    public static final int NEXT_CLICK_TIME = 3000;
    /**
     * Static, so every debounced button and openCamera share one timestamp; a tap on any of them
     * blocks all of them for one second.
     */
    public static long mLastClickTime;
    /**
     * Request code for the gallery picker; onActivityResult matches results against it.
     */
    public static int GALLERY_PICK_CODE = 12;
    Context context = this;
    ActivityMainBinding binding;
    private boolean isFistOpenCamera = true;
    private long mLastBackPressTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so a language chosen in another screen takes effect when the
        // user returns.
        LocaleManager.setLocale(this, LocaleManager.getCountryCodeApp(MainActivity.this));
        // Retries the one-shot location fetch on return while no location has been saved.
        if (!SaveSharedPreference.isFetched(context)) {
            Log.d("TAG22", "onCreate: Fetching Method");
            getLocationParameters();
        }
        LocationUtils.updateGlobalValues(context);
        // The displayed temperature string is rebuilt from convertTemperature on every resume.
        GlobalVariable.temperture = String.valueOf(SimpleFunctionUtils.convertTemperature());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "onCreate: " + AppConfigs.getBoolean("skip_main"));
        // Runs before setContentView; openCamera uses no views, so it is safe to call this early.
        if (AppConfigs.getBoolean("skip_main")) {
            openCamera();
        }
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Main");
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setSize needs the inflated binding, so it must follow setContentView.
        setSize();
        LocationUtils.updateGlobalValues(context);
        // The groups built here are what the location-wise button checks; that button does not
        // regroup them.
        SimpleFunctionUtils.groupImagesByLocation();
        // Every launch of this screen clears the first-time flag.
        new SharedPreferenceUtils(context).setPreference("firstTimeUser", false);
        try {
            SimpleFunctionUtils.getTemperature();
            GlobalVariable.temperture = String.valueOf(SimpleFunctionUtils.convertTemperature());

            // Asked up front; each button asks again if permission is still missing when it is
            // tapped.
            if (!isPermissionGranted()) {
                requestPermission();
            }

            if (!SaveSharedPreference.isFetched(context)) {
                Log.d("TAG22", "onCreate: Fetching Method");
                getLocationParameters();
            }
            Log.d("TAG22", "Global Address in Main " + GlobalVariable.address);
            binding.setLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Debounce: with a tap at 5000 ms elapsed, a tap at 5600 ms is ignored (600 <
                    // 1000), while one at 6100 ms goes through.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Checks run in a fixed order: permission first, then the GPS provider, and
                    // only then the ad and navigation.
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {
                        Intent intent = new Intent(MainActivity.this, SetLocationActivity.class);
                        // The target activity starts once the ad closes or fails to display;
                        // onDisplay does nothing, so nothing opens while the ad is on screen.
                        EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {

                            }

                            @Override
                            public void onClosed() {
                                startActivity(intent);
                            }

                            @Override
                            public void onDisplayFaild() {
                                startActivity(intent);
                            }
                        }).showAds();
                    }

                }

            });
            // Same guard and ad flow as the location button, opening SelectTemplateActivity.
            binding.selectTemplate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {
                        Intent intent = new Intent(MainActivity.this, SelectTemplateActivity.class);
                        EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {
                            }

                            @Override
                            public void onDisplayFaild() {
                                startActivity(intent);
                            }

                            @Override
                            public void onClosed() {
                                startActivity(intent);
                            }
                        }).showAds();
                    }

                }
            });
            binding.captureImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // openCamera applies its own debounce and checks, so none are repeated here.
                    openCamera();
                }
            });
            binding.editExistingImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {
                        // Any app that can return an image may answer; the result comes back in
                        // onActivityResult under GALLERY_PICK_CODE.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        PackageManager pm = getPackageManager();
                        List<ResolveInfo> appsList = pm.queryIntentActivities(intent, 0);
                        // Checked first, so that a device with no picker app shows a toast instead
                        // of starting an intent nothing can handle.
                        if (!appsList.isEmpty()) {
                            startActivityForResult(intent, GALLERY_PICK_CODE);
                        } else {
                            Toast.makeText(MainActivity.this, "There is no application to select images.", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

            // Same guard and ad flow, opening SeeImagesActivity.
            binding.seeImagesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {
                        Intent intent = new Intent(MainActivity.this, SeeImagesActivity.class);
                        EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {
                            }

                            @Override
                            public void onDisplayFaild() {
                                startActivity(intent);
                            }

                            @Override
                            public void onClosed() {
                                startActivity(intent);
                            }
                        }).showAds();
                    }

                }
            });
            binding.seeLocationWiseMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {

                        // Uses the groups from onCreate. LocationWiseImages regroups on its own
                        // and closes if it then finds none.
                        if (GlobalVariable.locationWiseImagesGroup.size() == 0) {
                            Toast.makeText(context, "No Images Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, LocationWiseImages.class);
                            EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                                @Override
                                public void onDisplay() {

                                }

                                @Override
                                public void onClosed() {
                                    startActivity(intent);
                                }

                                @Override
                                public void onDisplayFaild() {
                                    startActivity(intent);
                                }
                            }).showAds();
                        }
                    }

                }
            });
            // Same guard and ad flow, opening SeeVideoActivity.
            binding.seeVideoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (!isPermissionGranted()) {
                        requestPermission();
                    } else if (!isLocationEnabled()) {
                        requestLocation();
                    } else {
                        Intent intent = new Intent(MainActivity.this, SeeVideoActivity.class);

                        EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {
                            }

                            @Override
                            public void onDisplayFaild() {
                                startActivity(intent);
                            }

                            @Override
                            public void onClosed() {
                                startActivity(intent);
                            }
                        }).showAds();

                    }

                }
            });

            // The settings button skips the debounce, the permission and GPS checks, and the ad.
            binding.settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                    startActivity(intent);
                }
            });
        } catch (IOException e) {
            Log.d("TAG22", "onCreate: " + e);
            // Any IOException from this block is logged and rethrown unchecked, so onCreate fails
            // and no later listener gets set.
            throw new RuntimeException(e);
        }
    }

    private void openCamera() {
        // Shares mLastClickTime with the buttons, so a tap within one second of any guarded tap is
        // ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!isPermissionGranted()) {
            requestPermission();
        } else if (!isLocationEnabled()) {
            requestLocation();
        } else {
            Intent intent = new Intent(this, CameraActivty.class);
            EzAdControl.getInstance(MainActivity.this).setShowAdCallback(new ShowAdCallback() {
                @Override
                public void onDisplay() {

                }

                @Override
                public void onDisplayFaild() {
                    startActivity(intent);
                }

                @Override
                public void onClosed() {
                    startActivity(intent);
                }
            }).showAds();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled; cancels and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == GALLERY_PICK_CODE) {
                if (data != null) {
                    Intent intent = new Intent(context, EditExistingImagesActivity.class);
                    // Passes the picked content URI as a string under "uri", with "type" 1.
                    // data.getData() must be non-null here.
                    intent.putExtra("uri", data.getData().toString());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        }
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; a device with network location alone is treated as
        // disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestLocation() {
        // Sends the user to the system location settings; onResume refreshes the location values
        // when they come back.
        Toast.makeText(context, getString(R.string.please_enable_location), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    public boolean isPermissionGranted() {
        // Every guarded feature, including the location ones, is gated on the media permission
        // checked by PermissionUtils.
        return PermissionUtils.isMediaPermissionGranted(context);
    }

    public void requestPermission() {
        PermissionUtils.requestMediaPermission(MainActivity.this);
    }

    /**
     * Success fills the location globals and saves them. Failure only logs and leaves them
     * unchanged.
     */
    public void getLocationParameters() {
        // The result arrives later through the listener, so the globals stay unchanged until
        // onLocationReceived runs.
        LocationUtils.requestSingleLocationUpdate(this, new LocationUtils.LocationListener() {
            @Override
            public void onLocationReceived(LocationModel locationModel) {
                GlobalVariable.latitude = locationModel.getLatitude();
                GlobalVariable.longitude = locationModel.getLongitude();
                GlobalVariable.city = locationModel.getCity();
                GlobalVariable.state = locationModel.getState();
                GlobalVariable.country = locationModel.getCountry();
                GlobalVariable.address = locationModel.getAddress();
                GlobalVariable.postalCode = locationModel.getPostalCode();
                // isFetched is set before saving, so the saved values include the fetched
                // location.
                GlobalVariable.isFetched = true;
                LocationUtils.saveAllUpdatedValues(context);
            }

            @Override
            public void onLocationFailed() {
                Log.d("TAG22", "Failed to get Location");

            }
        });
    }

    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.captureImageButton, 960, 420, true);
        HelperResizer.setSize(binding.selectTemplate, 465, 450, true);
        HelperResizer.setSize(binding.setLocation, 465, 450, true);
        HelperResizer.setSize(binding.editExistingImageButton, 465, 450, true);
        HelperResizer.setSize(binding.seeImagesButton, 465, 450, true);
        HelperResizer.setSize(binding.seeLocationWiseMedia, 465, 450, true);
        HelperResizer.setSize(binding.seeVideoButton, 465, 450, true);
        HelperResizer.setSize(binding.settingButton, 90, 90, true);
    }

    @Override
    public void onBackPressed() {
        // First press: zero means no earlier press, so the time is stored and a hint is shown.
        if (mLastBackPressTime == 0) {
            mLastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(context, getText(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
        } else if (SystemClock.elapsedRealtime() - mLastBackPressTime < NEXT_CLICK_TIME) {
            // finishAffinity closes every activity in this task, not just this screen.
            finishAffinity();
        } else {
            mLastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(context, getText(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_MEDIA_PERMISSION is handled, and only the first result is checked for a
        // grant. Index 6 is read, so the request must hold at least seven permissions.
        if (requestCode == PermissionUtils.REQUEST_MEDIA_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissions[6].equals(Manifest.permission.POST_NOTIFICATIONS)) {
                    // When "skip_main" is set, the camera opened from onCreate had stopped at the
                    // permission request, so it is retried after the grant. openCamera's
                    // one-second debounce still applies here.
                    if (AppConfigs.getBoolean("skip_main")) {
                        openCamera();
                    }
                }
            }
        }
    }
}
