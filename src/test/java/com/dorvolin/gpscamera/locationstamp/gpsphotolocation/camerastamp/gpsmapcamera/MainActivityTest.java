/*
 * Tests the home screen's buttons and back handling. Seven buttons share a single one-second
 * debounce and the same gates: a missing media permission triggers a permission request with code
 * 1234, and GPS off shows a toast and opens the location settings. The settings button bypasses
 * all of these. Further tests cover the gallery pick into the editor, the location map with no
 * groups, and the two-press exit. Each test starts the activity through start(), which waits for
 * the background grouping, and moves the main looper clock with advance so that time-based windows
 * can be crossed exactly.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.CameraActivty;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.EditExistingImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.LocationWiseImages;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SeeImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SeeVideoActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SelectTemplateActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SetLocationActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SettingActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The buttons that go through the debounce, permission and GPS checks; settingButton is left
     * out because its clicks go through even inside the debounce window.
     */
    private static final int[] GATED = {R.id.setLocation, R.id.selectTemplate, R.id.captureImageButton,
            R.id.editExistingImageButton, R.id.seeImagesButton, R.id.seeLocationWiseMedia, R.id.seeVideoButton};

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        // Every test gets permissions and a GPS fix, so the gates pass unless a test denies a
        // permission or turns the provider off.
        TestSupport.gpsFix(40.0, 20.0);
    }

    /** Starts the home screen and waits for its grouping of the saved images. */
    private MainActivity start() throws Exception {
        // Compared by identity: the wait ends once the grouping has replaced locationWiseImages
        // with a new list, so later assertions do not race it.
        List<?> before = GlobalVariable.locationWiseImages;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> GlobalVariable.locationWiseImages != before);
        return activity;
    }

    private static void advance(long millis) {
        // Moves the main looper clock forward; the debounce and back-press windows are measured
        // against this clock.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reports only what was
        // started since the previous call, and null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachButtonPassesItsGatesAndOpensItsScreen() throws Exception {
        TestSupport.onDatabaseThread(() -> {
            // One row at 1.5,2.5 gives the location map button a group to open, instead of the
            // no-images toast.
            GlobalVariable.appDatabase.imageDataDao().insertImage("/a.jpg", 1.5, 2.5);
            return null;
        });
        MainActivity activity = start();
        assertEquals(1, GlobalVariable.locationWiseImagesGroup.size());

        // The first click needs no wait because no earlier click has opened a debounce window.
        activity.findViewById(R.id.setLocation).performClick();
        TestSupport.startNext(activity, SetLocationActivity.class);
        Object[][] screens = {{R.id.selectTemplate, SelectTemplateActivity.class},
                {R.id.captureImageButton, CameraActivty.class}, {R.id.seeImagesButton, SeeImagesActivity.class},
                {R.id.seeLocationWiseMedia, LocationWiseImages.class}, {R.id.seeVideoButton, SeeVideoActivity.class},
                {R.id.settingButton, SettingActivity.class}};
        for (Object[] screen : screens) {
            // Each later click first waits 1000 ms so that it falls outside the previous accepted
            // click's window.
            advance(1000);
            activity.findViewById((Integer) screen[0]).performClick();
            assertEquals(((Class<?>) screen[1]).getName(), nextScreen(activity));
        }
    }

    @Test
    public void oneDebounceWindowCoversAllButtonsButNotSettings() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.seeImagesButton).performClick();
        assertEquals(SeeImagesActivity.class.getName(), nextScreen(activity));
        // Within the same instant as the accepted click, every gated button, including the one
        // just used, opens nothing.
        for (int id : GATED) {
            activity.findViewById(id).performClick();
            assertNull(nextScreen(activity));
        }
        activity.findViewById(R.id.settingButton).performClick();
        assertEquals(SettingActivity.class.getName(), nextScreen(activity));
        // The window closes at exactly 1000 ms: at 999 ms the click is blocked, and one
        // millisecond later it opens SeeVideoActivity.
        advance(999);
        activity.findViewById(R.id.seeVideoButton).performClick();
        assertNull(nextScreen(activity));
        advance(1);
        activity.findViewById(R.id.seeVideoButton).performClick();
        assertEquals(SeeVideoActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void missingMediaPermissionIsAskedForAndGpsOffSendsToLocationSettings() throws Exception {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Denying only READ_MEDIA_IMAGES, with location granted, isolates the media-permission
        // gate.
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (int id : GATED) {
            advance(1000);
            ShadowActivity.PermissionsRequest before = shadow.getLastRequestedPermission();
            activity.findViewById(id).performClick();
            // Each click must record a new request object with code 1234. The loop drains every
            // started intent and requires each to be the permission-request action, so no screen
            // opens.
            assertNotSame(before, shadow.getLastRequestedPermission());
            assertEquals(1234, shadow.getLastRequestedPermission().requestCode);
            for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
                assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
            }
        }

        TestSupport.grantAllPermissions();
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        for (int id : GATED) {
            advance(1000);
            // Toasts are cleared so that the latest toast can only come from this click.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals(activity.getString(R.string.please_enable_location), ShadowToast.getTextOfLatestToast());
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadow.getNextStartedActivity().getAction());
        }
    }

    @Test
    public void editExistingImagePicksFromGalleryIntoEditor() throws Exception {
        MainActivity activity = start();
        View edit = activity.findViewById(R.id.editExistingImageButton);
        edit.performClick();
        // With nothing able to handle the gallery intent, the button toasts and starts nothing for
        // a result.
        assertEquals("There is no application to select images.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "org.example.gallery";
        gallery.activityInfo.name = "Pick";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        advance(1000);
        edit.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The intent started for a result also shows up as the plain next started activity.
        assertEquals(pick.intent, shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(MainActivity.GALLERY_PICK_CODE, pick.requestCode);

        // A cancelled result opens nothing; an OK result carrying the picked URI opens the editor
        // with that URI as a string and type 1.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditExistingImagesActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.toString(), editor.getStringExtra("uri"));
        assertEquals(1, editor.getIntExtra("type", -1));
    }

    @Test
    public void imagesByLocationWithoutGroupsSaysNoImagesFound() throws Exception {
        MainActivity activity = start();
        // No rows are inserted in this test, so there are no groups and the button toasts instead
        // of opening the map.
        activity.findViewById(R.id.seeLocationWiseMedia).performClick();
        assertEquals("No Images Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondBackWithinThreeSecondsExitsALaterOneRearms() throws Exception {
        MainActivity activity = start();
        String again = activity.getString(R.string.press_back_again_to_exit);
        // The first press shows the toast. After a full 3000 ms the next press only toasts again
        // and rearms the window, so a press 2999 ms later falls inside it and finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        advance(3000);
        ShadowToast.reset();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        advance(2999);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
