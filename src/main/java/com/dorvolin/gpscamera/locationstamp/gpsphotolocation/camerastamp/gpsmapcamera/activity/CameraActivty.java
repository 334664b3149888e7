/*
 * Drives the camera screen: a CameraView preview that takes photos or records videos, with a
 * template overlay showing location, time and weather. onCreate sizes the controls, attaches the
 * camera to the activity lifecycle and wires every button; onResume refreshes the overlay through
 * setUpData, first fetching temperature when a network is available. The capture button goes
 * through capBtnCall, which either toggles video recording or starts a photo, optionally after a
 * countdown. The CameraListener carries results onward: photo bytes go into GlobalVariable and
 * open EditExistingImagesActivity after an ad, while finished videos open VideoPreviewScreen and
 * are handed to the media scanner. The selected template, location, weather and timer all live in
 * static shared state in GlobalVariable and SimpleFunctionUtils.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityCameraActivtyBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.FileUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.io.IOException;

public class CameraActivty extends BaseActivity implements Control {
    private static final String TAG = "CameraActivty";
    /**
     * View binding inflated in onCreate; every listener and setUpData read views through it, so it
     * must be set before any of them run.
     */
    ActivityCameraActivtyBinding binding;
    Context context = this;
    CameraView camera;
    /**
     * Chooses the branch in capBtnCall: true means a tap captures a photo, false means it starts
     * or stops recording; only the two mode buttons change it.
     */
    boolean isPhotoMode = true;
    /**
     * Kept as a field so the check posted one second after recording starts can still delete the
     * file if recording did not begin.
     */
    private File videoFile;
    /**
     * Becomes true only in the delayed check once the camera reports it is taking video, and false
     * again when recording is stopped; until then a tap in video mode takes the start branch.
     */
    private boolean isRecording = false;

    /**
     * Resource ids resolved by name in setUpData for the currently selected template; they change
     * whenever GlobalVariable.selectedTemplate changes.
     */
    int latTextViewId, lonTextViewId, addressTextViewId, timeTextViewId, cityViewId, stateViewId, countryViewId, templateViewId, weatherTextViewId, weatherIconImageViewId, tempViewId;
    TextView timeView, latitudeView, longitudeView, addressView, cityView, stateView, countryView, weatherView, temperatureView;
    ImageView weatherIconView;
    LinearLayout template;
    /**
     * Runs on each return to the screen, so the overlay picks up a template or location chosen in
     * SetLocationActivity. Without a network it shows a toast and still fills the overlay from
     * whatever values are already stored.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isNetworkAvailable()) {
            try {
                // An IOException from the temperature fetch is wrapped as unchecked and propagates
                // out of onResume; setUpData is then not reached.
                SimpleFunctionUtils.getTemperature();
                setUpData();

            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        } else {

            Toast.makeText(context, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
            setUpData();

        }
    }


    /**
     * Order matters: the binding must be inflated and set as content before setSize and
     * findViewById can reach the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Camera");

        binding = ActivityCameraActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.camera.setFlash(Flash.OFF);
        // Resets the shared capture countdown each time the screen is created, so a new session
        // starts with no timer.
        SimpleFunctionUtils.timerDuration = 0;
        setSize();
        camera = findViewById(R.id.camera);
        // Binding CameraView to this activity lets it open and close the camera along with the
        // activity lifecycle.
        camera.setLifecycleOwner(this);

binding.backButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
});

        // Single listener for all camera results; both photo and video completion lead to another
        // screen.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // The raw picture bytes are passed through static state rather than the intent, so
                // the editor reads them from GlobalVariable.imageData.
                GlobalVariable.imageData = result.getData();
                // Location values are saved and pushed into the globals at capture time, so the
                // editor sees the location that matched this photo.
                LocationUtils.saveAllUpdatedValues(context);
                LocationUtils.updateGlobalValues(context);
                Intent intent = new Intent(context, EditExistingImagesActivity.class);
                intent.putExtra("from", "camera");


                // Navigation waits for the ad: the editor opens only when the ad fails to show or
                // is closed; onDisplay does nothing.
                EzAdControl.getInstance(CameraActivty.this).setShowAdCallback(new ShowAdCallback() {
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

                // Set right after the ad is requested, recording which template the editor should
                // apply to this image.
                GlobalVariable.editingSelectedTemplate = GlobalVariable.selectedTemplate;

            }

            @Override
            public void onVideoTaken(VideoResult result) {
                super.onVideoTaken(result);
                Toast.makeText(getApplicationContext(), R.string.video_saved_successfully, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(context, VideoPreviewScreen.class);
                // The preview screen receives the video as an absolute file path under the "uri"
                // extra.
                intent.putExtra("uri", result.getFile().getAbsolutePath());
                Log.d("TAG22", result.getFile().getAbsolutePath());
                startActivity(intent);
                // Asks the media scanner to index the new file so it appears in the device
                // gallery; both callbacks are left empty.
                MediaScannerConnection.scanFile(
                        getApplicationContext(),
                        new String[]{result.getFile().getAbsolutePath()},
                        null,
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {
                            }

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                // Setting the base to the current elapsed time makes the chronometer count from
                // zero at the moment recording begins.
                binding.recordingTimer.setBase(SystemClock.elapsedRealtime());
                binding.recordingTimer.start();


            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                binding.recordingTimer.stop();
                // Resetting the base after stopping leaves the chronometer showing zero until the
                // next recording.
                binding.recordingTimer.setBase(SystemClock.elapsedRealtime());
            }
        });


        binding.captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capBtnCall(v);
            }
        });
        binding.videoModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the countdown option in video mode while keeping its space in
                // the layout, so the other controls do not shift.
                binding.timerButton.setVisibility(View.INVISIBLE);

                binding.camera.setMode(Mode.VIDEO);
                isPhotoMode = false;
                binding.recordingTimer.setVisibility(View.VISIBLE);
                binding.captureButton.setImageDrawable(getDrawable(R.drawable.record_unpress));
                binding.imageModeIndicator.setVisibility(View.GONE);
                binding.videoModeIndicator.setVisibility(View.VISIBLE);
                binding.imageModeButton.setTextColor(getColor(R.color.mode_color));
                binding.videoModeButton.setTextColor(getColor(R.color.white));
                // The active mode is marked by white text at size 18 and the indicator dot; the
                // inactive one uses mode_color at size 15.
                binding.imageModeButton.setTextSize(15);
                binding.videoModeButton.setTextSize(18);
            }
        });
        binding.imageModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.timerButton.setVisibility(View.VISIBLE);

                // Only the flag and the visuals change here; the countdown duration set earlier
                // stays in SimpleFunctionUtils and applies to the next photo.
                binding.camera.setMode(Mode.PICTURE);
                binding.recordingTimer.setVisibility(View.GONE);
                isPhotoMode = true;
                binding.captureButton.setImageDrawable(getDrawable(R.drawable.capture_selector));
                binding.imageModeIndicator.setVisibility(View.VISIBLE);
                binding.videoModeIndicator.setVisibility(View.GONE);
                binding.imageModeButton.setTextColor(getColor(R.color.white));
                binding.videoModeButton.setTextColor(getColor(R.color.mode_color));
                binding.imageModeButton.setTextSize(18);
                binding.videoModeButton.setTextSize(15);
            }
        });

        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleFunctionUtils.toggleFlash(context, binding.camera, binding.flashButton);
            }
        });

        binding.gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleFunctionUtils.toggleGrid(binding.camera);
            }
        });
        binding.cameraFaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleFunctionUtils.toggleCameraFace(binding.camera);
            }
        });

        binding.timerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleFunctionUtils.setTimerDuration(context, binding.timerButton);
            }
        });
        binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CameraActivty.this, SetLocationActivity.class);

                // Same ad gate as after a photo: SetLocationActivity opens only once the ad fails
                // or is closed.
                EzAdControl.getInstance(CameraActivty.this).setShowAdCallback(new ShowAdCallback() {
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
        });


    }

    /**
     * In video mode a tap toggles recording; in photo mode it captures now or after the countdown.
     * After a stop the camera is put back into picture mode while isPhotoMode stays false, which
     * is why the start branch first switches the camera back to video.
     */
    public void capBtnCall(View view) {
        if (!isPhotoMode) {
            try {
                if (isRecording) {
                    binding.captureButton.setImageDrawable(getDrawable(R.drawable.record_unpress));
                    // Stopping triggers onVideoTaken and onVideoRecordingEnd in the listener,
                    // which handle the file and the chronometer.
                    camera.stopVideo();
                    camera.setMode(Mode.PICTURE);
                    isRecording = false;
                } else {
                    if (camera.getMode() != Mode.VIDEO) {
                        Log.d("CameraActivity", "Switching to video mode");
                        camera.setMode(Mode.VIDEO);
                    }

                    binding.captureButton.setImageDrawable(getDrawable(R.drawable.record_press));
                    // A fresh .mp4 target is created for every recording.
                    videoFile = FileUtils.getOutputMediaFile(".mp4");

                    try {
                        if (camera.getMode() == Mode.VIDEO) {
                            Log.d("TAG22", "Taking video...");
                            // Records a snapshot of the preview into videoFile; the outcome is not
                            // known until the check posted below.
                            camera.takeVideoSnapshot(videoFile);
                            // Give the recorder a moment to start before checking its state; the
                            // check is posted so that the UI thread does not wait for it
                            camera.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // If recording has not started after 1000 ms, the button is
                                    // reset, the user is told the feature is unavailable, and the
                                    // empty target file is deleted.
                                    if (camera.isTakingVideo()) {
                                        Log.d("TAG22", "Video recording started successfully");
                                        isRecording = true;
                                    } else {

                                        binding.captureButton.setImageDrawable(getDrawable(R.drawable.record_unpress));
                                        Log.e("TAG22", "Error starting video recording");
                                        Toast.makeText(context, getString(R.string.this_feature_is_not_available_in_your_device), Toast.LENGTH_SHORT).show();
                                        if (videoFile.exists()) {
                                            boolean deleted = videoFile.delete();
                                            if (!deleted) {
                                                Log.e("TAG22", "Error deleting video file");
                                            }
                                        }
                                    }
                                }
                            }, 1000);
                        } else {
                            Log.e("TAG22", "Failed to switch to video mode");
                            Toast.makeText(context, "Failed to switch to video mode", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG22", "Exception during video recording: " + e.getMessage());
                        Toast.makeText(context, getString(R.string.error_during_video_recording), Toast.LENGTH_SHORT).show();
                        if (videoFile.exists()) {
                            boolean deleted = videoFile.delete();
                            if (!deleted) {
                                Log.e("TAG22", "Error deleting video file");
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error recording video", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With a countdown set, the capture runs as the callback once the timer shown in
            // timerView finishes; with zero it runs at once.
            if (SimpleFunctionUtils.getTimerDuration() > 0) {
                SimpleFunctionUtils.startTimer(binding.timerView, new Runnable() {
                    @Override
                    public void run() {
                        captureImage();
                    }
                });
            } else {
                captureImage();
            }
        }
    }

    /**
     * Forces picture mode before capturing, since the camera may have been left in video mode; the
     * result arrives in onPictureTaken.
     */
    public void captureImage() {
        CameraView camera = binding.camera;
        if (camera.getMode() == Mode.PICTURE) {
            camera.takePicture();
        } else {
            camera.setMode(Mode.PICTURE);
            camera.takePicture();
        }
    }

    /**
     * Looks up overlay views by names built from the selected template. For example, with
     * selectedTemplate 3 it resolves "latValue3", "city3" and "weatherIcon3". getIdentifier
     * returns 0 when no such id exists, and every view is null-checked, so a template may omit any
     * of these fields.
     */
    public void setUpData() {
        latTextViewId = this.getResources().getIdentifier("latValue" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        lonTextViewId = this.getResources().getIdentifier("longValue" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        addressTextViewId = this.getResources().getIdentifier("address" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        timeTextViewId = this.getResources().getIdentifier("time" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        templateViewId = this.getResources().getIdentifier("template" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        tempViewId = this.getResources().getIdentifier("temp" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        Log.e(TAG, "setUpData: temp" + GlobalVariable.selectedTemplate);

        cityViewId = this.getResources().getIdentifier("city" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        stateViewId = this.getResources().getIdentifier("state" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        countryViewId = this.getResources().getIdentifier("country" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        weatherTextViewId = this.getResources().getIdentifier("weather" + GlobalVariable.selectedTemplate, "id", this.getPackageName());
        weatherIconImageViewId = this.getResources().getIdentifier("weatherIcon" + GlobalVariable.selectedTemplate, "id", this.getPackageName());


        latitudeView = findViewById(latTextViewId);
        longitudeView = findViewById(lonTextViewId);
        addressView = findViewById(addressTextViewId);
        timeView = findViewById(timeTextViewId);
        template = findViewById(templateViewId);
        temperatureView = findViewById(tempViewId);

        cityView = findViewById(cityViewId);
        stateView = findViewById(stateViewId);
        countryView = findViewById(countryViewId);
        weatherView = findViewById(weatherTextViewId);
        weatherIconView = findViewById(weatherIconImageViewId);

        // Makes the selected template's layout visible; the other templates are not hidden here.
        if (template != null)
            template.setVisibility(View.VISIBLE);
        if (latitudeView != null)
            latitudeView.setText(String.valueOf(GlobalVariable.latitude));
        if (longitudeView != null)
            longitudeView.setText(String.valueOf(GlobalVariable.longitude));
        Log.e(TAG, "setUpData: " + GlobalVariable.address);
        Log.e(TAG, "setUpData: city " + GlobalVariable.city);
        Log.e(TAG, "setUpData: state " + " " + GlobalVariable.state);
        Log.e(TAG, "setUpData: country " + " " + GlobalVariable.country);
        if (addressView != null) {
            addressView.setText(String.valueOf(GlobalVariable.address));
        }
        // City falls back to state when city is null or empty: with city "" and state "X" the city
        // view shows "X". If both are null it is left unchanged.
        if (cityView != null) {
            if (GlobalVariable.city != null && !GlobalVariable.city.equals(""))
                cityView.setText(String.valueOf(GlobalVariable.city));
            else if (GlobalVariable.state != null)
                cityView.setText(String.valueOf(GlobalVariable.state));
        }

        // Mirror of the city rule: the state view shows the city when state is null or empty.
        if (stateView != null) {
            if (GlobalVariable.state != null && !GlobalVariable.state.equals(""))
                stateView.setText(String.valueOf(GlobalVariable.state));
            else if (GlobalVariable.city != null)
                stateView.setText(String.valueOf(GlobalVariable.city));
        }
        if (countryView != null)
            countryView.setText(String.valueOf(GlobalVariable.country));
        // Time text is formatted per template by SimpleFunctionUtils, so each template can use its
        // own time format.
        if (timeView != null)
            timeView.setText(SimpleFunctionUtils.getCurrentFormattedTime(GlobalVariable.selectedTemplate));
        if (weatherView != null)
            weatherView.setText(GlobalVariable.weather);
        if (weatherIconView != null)
            weatherIconView.setImageResource(GlobalVariable.getWeatherIcon());
        if (temperatureView != null) {
            // The temperature is followed by the unit text looked up with
            // selectedTemperatureFormat from temperatureFormat.
            temperatureView.setText(GlobalVariable.temperture + GlobalVariable.temperatureFormat.get(GlobalVariable.selectedTemperatureFormat));
        }


    }

    /**
     * Scales fixed-size controls with HelperResizer; the screen size is read and FS applied before
     * the individual setSize calls, which take a width and height for each view.
     */
    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);

        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.captureButton, 160, 160, true);
        HelperResizer.setSize(binding.flashButton, 66, 66, true);
        HelperResizer.setSize(binding.gridButton, 66, 66, true);
        HelperResizer.setSize(binding.cameraFaceButton, 66, 66, true);
        HelperResizer.setSize(binding.locationButton, 125, 125, true);
        HelperResizer.setSize(binding.timerButton, 230, 125, true);
        HelperResizer.setSize(binding.imageModeIndicator, 15, 15, true);
        HelperResizer.setSize(binding.videoModeIndicator, 15, 15, true);
        HelperResizer.setSize(binding.optionsLayout1, 950, 180, true);


    }

  }
