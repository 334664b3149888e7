/*
 * The first test walks the whole first run and then relaunches as a returning user. The other two
 * pin down the permission screen's switch and Continue rules and the intro's labels, skip delay
 * and hand-off debounce. `launch` resolves and builds the launcher the way the system would.
 * `answer` taps a switch, checks the request it raised and feeds the result back, because the test
 * environment only records permission requests and never answers them.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.PermissionActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base.PermissionUtils;
import com.example.intromodule.MyIntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Start: launcher -> intro -> permission screen -> main screen, the returning user, and the
 * rules of the intro and the permission screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void firstRunGoesThroughIntroAndPermissionsToMainThenReturningUserGoesToMain() throws Exception {
        // Three taps on next move through pages 0, 1 and 2, and the third, on the last page, hands
        // off to the permission screen.
        Activity intro = TestSupport.startNext(launch(), MyIntroActivity.class).get();
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();

        PermissionActivity permission = TestSupport.startNext(intro, PermissionActivity.class).get();
        // The intro finishes itself once it hands off.
        assertTrue(intro.isFinishing());
        answer(permission, R.id.swCamera, Manifest.permission.CAMERA, true);
        answer(permission, R.id.swLocation, Manifest.permission.ACCESS_FINE_LOCATION, true);
        answer(permission, R.id.swAudio, Manifest.permission.RECORD_AUDIO, true);
        // Storage is asked through READ_MEDIA_IMAGES, the permission this switch requests in the
        // test's environment.
        answer(permission, R.id.swStorage, Manifest.permission.READ_MEDIA_IMAGES, true);
        // Continue only appears once all four are granted, so it is tapped only after the fourth
        // answer.
        permission.findViewById(R.id.tvContinue).performClick();

        TestSupport.startNext(permission, MainActivity.class);
        assertTrue(permission.isFinishing());
        // The second launch happens in the same test, after the first run completed, and goes
        // straight to the main screen.
        TestSupport.startNext(launch(), MainActivity.class);
    }

    @Test
    public void continueShowsOnlyOnceCameraLocationAudioAndStorageAreGranted() {
        // Granted before the screen is built, so the camera switch starts checked and locked.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        SwitchCompat camera = activity.findViewById(R.id.swCamera);
        View next = activity.findViewById(R.id.tvContinue);
        // Granted before the screen opened: checked and locked.
        assertTrue(camera.isChecked());
        assertFalse(camera.isClickable());

        // A denied answer leaves the switch unchecked and still clickable, so the user can ask
        // again.
        answer(activity, R.id.swLocation, Manifest.permission.ACCESS_FINE_LOCATION, false);
        SwitchCompat location = activity.findViewById(R.id.swLocation);
        assertFalse(location.isChecked());
        assertTrue(location.isClickable());
        assertEquals(View.GONE, next.getVisibility());

        answer(activity, R.id.swAudio, Manifest.permission.RECORD_AUDIO, true);
        answer(activity, R.id.swStorage, Manifest.permission.READ_MEDIA_IMAGES, true);
        // Three of four granted is not enough: Continue stays GONE until location is granted too.
        assertEquals(View.GONE, next.getVisibility());

        answer(activity, R.id.swLocation, Manifest.permission.ACCESS_FINE_LOCATION, true);
        assertEquals(View.VISIBLE, next.getVisibility());

        // Opened again with all four granted (after Back, or the phone turned): Continue shows and
        // opens the main screen.
        PermissionActivity again = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // A new instance with all four already granted shows Continue straight away.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvContinue).getVisibility());
        again.findViewById(R.id.tvContinue).performClick();
        TestSupport.startNext(again, MainActivity.class);
    }

    @Test
    public void introLabelsSkipAndBackHandOffToTheListener() {
        List<Activity> finished = new ArrayList<>();
        // A plain activity is enough to host the call and record the intro it starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener collects each activity handed to it, so `finished` counts hand-offs and
        // shows which screen made them.
        MyIntroActivity.startIntroActivity(from, finished::add);
        MyIntroActivity intro = TestSupport.startNext(from, MyIntroActivity.class).get();
        ViewPager pager = intro.findViewById(R.id.pager);
        TextView next = intro.findViewById(R.id.btn_next);
        View skip = intro.findViewById(R.id.btn_skip);
        String start = intro.getString(R.string.intro_start);
        String nextLabel = intro.getString(R.string.intro_next);

        // Skip starts hidden and appears only after the 5 s idle below.
        assertEquals(View.GONE, skip.getVisibility());
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(nextLabel, next.getText().toString());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // The last page labels the button "start"; paging back to 1 restores the "next" label, and
        // none of this paging hands off.
        assertEquals(start, next.getText().toString());
        pager.setCurrentItem(1);
        assertEquals(nextLabel, next.getText().toString());
        assertTrue(finished.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(1, finished.size());
        assertSame(intro, finished.get(0));
        // A second hand-off within 3 s is ignored.
        pager.setCurrentItem(2);
        next.performClick();
        assertEquals(1, finished.size());

        // 4 s later, past the 3 s window, Back hands off a second time and also finishes the
        // intro.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        intro.onBackPressed();
        assertEquals(2, finished.size());
        assertTrue(intro.isFinishing());
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity.
     */
    private static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(TestSupport.app().getPackageName());
        // Takes the first activity matching MAIN/LAUNCHER in this package; the lookup throws if
        // there is none.
        String name = TestSupport.app().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /**
     * Taps the switch, checks which permission it asked for and answers the request.
     */
    private static void answer(PermissionActivity activity, int switchId, String permission, boolean grant) {
        SwitchCompat sw = activity.findViewById(switchId);
        sw.performClick();
        // The request has to be read from the shadow and answered below, because nothing calls
        // `onRequestPermissionsResult` on its own here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionUtils.MY_PERMISSIONS_REQUEST, request.requestCode);
        assertEquals(permission, request.requestedPermissions[0]);
        if (grant) {
            // The grant is applied before the callback, so a permission check made inside the
            // callback agrees with the result passed in.
            shadowOf(TestSupport.app()).grantPermissions(permission);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Afterwards the switch is checked exactly when granted and clickable exactly when not.
        assertEquals(grant, sw.isChecked());
        assertEquals(!grant, sw.isClickable());
    }
}
