package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SettingActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SharedPreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Host set-up shared by the tests: the app's static state back to a fresh start, permissions, a
 * GPS fix, a weather server on this machine, and waiting for background work.
 */
public final class TestSupport {
    public static final String[] ALL_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS};

    private TestSupport() {
    }

    /**
     * Static state lives as long as the test JVM: put what the app keeps there back to how a new
     * process starts, and point the weather request at a closed local port.
     */
    public static void reset() throws Exception {
        // Background tasks that an earlier test left queued finish first, so they cannot write
        // into this test's state.
        CountDownLatch queued = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
        queued.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // FileProvider keeps the roots it resolved in a static cache; each test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // As on a device, the public folders lie in the external storage root (FileProvider's
        // external-path); Robolectric keeps them apart by default.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field instance = SharedPreferenceUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity.mLastClickTime = 0;
        SettingActivity.mLastClickTime = 0;
        GlobalVariable.latitude = 0;
        GlobalVariable.longitude = 0;
        GlobalVariable.city = null;
        GlobalVariable.state = null;
        GlobalVariable.country = null;
        GlobalVariable.address = null;
        GlobalVariable.postalCode = null;
        GlobalVariable.isFetched = false;
        GlobalVariable.selectedTemplate = 0;
        GlobalVariable.editingSelectedTemplate = 0;
        GlobalVariable.selectedMapType = 1;
        GlobalVariable.selectedDateFormat = 0;
        GlobalVariable.selectedTimeFormat = 0;
        GlobalVariable.selectedTemperatureFormat = 0;
        GlobalVariable.baseTemperature = 0.0;
        GlobalVariable.temperture = "0";
        GlobalVariable.weather = "Clear";
        GlobalVariable.date = "0;";
        GlobalVariable.time = "0";
        GlobalVariable.imageData = null;
        GlobalVariable.locatedImages = new ArrayList<>();
        GlobalVariable.locationWiseImages = new ArrayList<>();
        GlobalVariable.locationWiseImagesGroup = new ArrayList<>();
        GlobalVariable.api = "http://127.0.0.1:9/weather";
        // Moves the clock past the 1000 ms debounce windows that start at 0.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantAllPermissions() {
        shadowOf(app()).grantPermissions(ALL_PERMISSIONS);
    }

    /**
     * GPS on, with this fix as its last known location.
     */
    public static void gpsFix(double latitude, double longitude) {
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
    }

    /**
     * A weather server on this machine answering every request with this body; GlobalVariable.api
     * points at it.
     */
    public static MockWebServer weatherServer(int code, String body) throws Exception {
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 10; i++) {
            server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        }
        server.start();
        GlobalVariable.api = server.url("/data/2.5/weather").toString();
        return server;
    }

    /**
     * Runs the main looper and lets background tasks (AsyncTask, Glide) run until the condition
     * holds; fails after 10 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * DCIM/GPSMapCamera, where the app saves its images and videos.
     */
    public static File mediaDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPSMapCamera");
    }

    /**
     * Runs a database call off the main thread (Room refuses main-thread queries) and returns its
     * result.
     */
    public static <T> T onDatabaseThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * A finger tap (down, then up 50 ms later) at view coordinates x, y.
     */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity that this one started last, created, started and resumed.
     */
    public static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }
}
