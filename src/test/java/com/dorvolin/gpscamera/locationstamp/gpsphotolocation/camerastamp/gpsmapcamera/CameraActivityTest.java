/*
 * Robolectric tests that drive the camera screen through its buttons and then check the
 * CameraView, the overlay text, the values written to GlobalVariable and the saved preferences,
 * and the next intent the screen starts. Each test first sets the GlobalVariable fields the
 * overlay reads, then starts a fresh activity, either with startCamera or with an
 * ActivityController it can pause and resume. Countdowns, recordings and posted callbacks run on
 * the paused main looper. The helpers either run the work that is already due or move the clock
 * forward by whole seconds. Overlay views are found by id names built from a template number, such
 * as "latValue3".
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.CameraActivty;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.EditExistingImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SetLocationActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.VideoPreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Camera screen: photo -> editor, video -> preview, and the rules of its controls and
 * overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Static fields outlive a single test, so the timer and grid cycles are set back to their
     * first entry by reflection. setInt takes null as its target because the fields are static.
     * Without this, the first timer press might not read "3 SEC" and the first grid press might
     * not give DRAW_3X3. A timerDuration of 0 lets a photo press capture at once unless a test
     * cycles the timer.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        for (String name : new String[]{"timerIndex", "currentGridIndex"}) {
            Field field = SimpleFunctionUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(null, 0);
        }
        SimpleFunctionUtils.timerDuration = 0;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and overlay are
     * ready before get() returns it.
     */
    private static CameraActivty startCamera() {
        return Robolectric.buildActivity(CameraActivty.class).setup().get();
    }

    /**
     * idle() runs only the tasks that are already due and leaves the clock where it is. idleFor
     * moves the looper clock forward by that many seconds and runs each task that falls due on the
     * way.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * getIdentifier looks up an id by its string name and returns 0 when the name does not exist.
     * A mistyped name therefore fails the test where the view is used, not here.
     */
    private static <T extends View> T view(CameraActivty activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String text(CameraActivty activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    /**
     * Robolectric's drawable shadow records which resource the drawable was created from, so an
     * icon change can be compared with an R.drawable id.
     */
    private static int drawableId(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /**
     * Template 3 is stored both in the preferences and in the global before the screen starts, and
     * the overlay must show it with the coordinates exactly as given. Capturing must store the
     * JPEG in GlobalVariable.imageData and save the location to the preferences. It must also copy
     * the camera template into editingSelectedTemplate, so the editor opens on edittemplate3.
     */
    @Test
    public void photoGoesToEditorWithTheCameraTemplate() {
        Context app = TestSupport.app();
        SaveSharedPreference.setTemplate(app, 3);
        GlobalVariable.selectedTemplate = 3;
        GlobalVariable.latitude = 18.52;
        GlobalVariable.longitude = 73.85;
        GlobalVariable.city = "Pune";
        GlobalVariable.country = "India";
        GlobalVariable.weather = "Rain";
        CameraActivty camera = startCamera();
        assertEquals(View.VISIBLE, view(camera, "template3").getVisibility());
        assertEquals("18.52", text(camera, "latValue3"));
        assertEquals("73.85", text(camera, "longValue3"));
        assertEquals("Pune", text(camera, "city3"));
        assertEquals("India", text(camera, "country3"));
        assertEquals(View.GONE, view(camera, "template0").getVisibility());

        camera.findViewById(R.id.captureButton).performClick();
        // The capture result arrives through a posted callback, so the looper must run before
        // imageData is checked.
        idle();

        byte[] jpeg = GlobalVariable.imageData;
        assertNotNull(jpeg);
        // A JPEG stream always begins with the start-of-image marker bytes 0xFF 0xD8.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        // Saved to the preferences and read back into the globals.
        assertEquals(18.52, SaveSharedPreference.getLatitude(app), 0);
        assertEquals("Pune", SaveSharedPreference.getCity(app));
        assertEquals(73.85, GlobalVariable.longitude, 0);
        assertEquals("India", GlobalVariable.country);
        assertEquals(3, GlobalVariable.editingSelectedTemplate);

        // peekNextStartedActivity reads the intent without removing it, so it is still queued for
        // TestSupport.startNext on the next line.
        Intent next = shadowOf(camera).peekNextStartedActivity();
        assertEquals("camera", next.getStringExtra("from"));
        EditExistingImagesActivity editor = TestSupport.startNext(camera, EditExistingImagesActivity.class).get();
        assertEquals(3, GlobalVariable.editingSelectedTemplate);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edittemplate3).getVisibility());
        assertEquals("18.52", ((TextView) editor.findViewById(R.id.editlatValue3)).getText().toString());
    }

    /**
     * Video mode turns the capture button into a start/stop toggle. The first press starts
     * recording and must return within a second, which means the click handler must not block
     * while the recorder starts. The second press stops recording, switches the camera back to
     * PICTURE mode and starts the preview with the file path in "uri".
     */
    @Test
    public void videoRecordsAndGoesToPreview() {
        CameraActivty camera = startCamera();
        ImageView capture = camera.findViewById(R.id.captureButton);
        Chronometer timer = camera.findViewById(R.id.recordingTimer);
        camera.findViewById(R.id.videoModeButton).performClick();

        // The press returns at once; the recorder's state is checked a second later.
        long pressed = System.nanoTime();
        capture.performClick();
        assertTrue(System.nanoTime() - pressed < TimeUnit.SECONDS.toNanos(1));
        CameraView cameraView = camera.findViewById(R.id.camera);
        assertTrue(cameraView.isTakingVideo());
        assertEquals(R.drawable.record_press, drawableId(capture));
        // The recording timer counts from the start of the recording ...
        long started = SystemClock.elapsedRealtime();
        // The clock is paused, so no time passes during the click, and the timer base equals
        // elapsedRealtime read just after it.
        assertEquals(started, timer.getBase());
        idleFor(2);

        capture.performClick();
        idle();
        assertEquals(R.drawable.record_unpress, drawableId(capture));
        assertEquals(Mode.PICTURE, cameraView.getMode());
        assertEquals("Video saved successfully", ShadowToast.getTextOfLatestToast());
        // ... and is reset when it ends.
        assertEquals(started + 2000, timer.getBase());

        Intent next = shadowOf(camera).peekNextStartedActivity();
        File video = new File(next.getStringExtra("uri"));
        File folder = TestSupport.mediaDir();
        assertEquals(folder, video.getParentFile());
        // The file name must be "VIDEO_", eight digits, an underscore, six digits and ".mp4". It
        // must also sit directly in the media folder.
        assertTrue(video.getName(), video.getName().matches("VIDEO_\\d{8}_\\d{6}\\.mp4"));
        assertTrue(video.isFile());
        TestSupport.startNext(camera, VideoPreviewScreen.class);
    }

    /**
     * setUp left the timer at its first entry, so the labels cycle 3, 5, 10, 0 and back to 3 SEC.
     * Five presses leave a 3-second timer. After the capture press the countdown shows "3". One
     * second later it shows "2", and no image or next screen exists yet. After two more seconds
     * the countdown hides, the image is taken and the editor is started.
     */
    @Test
    public void timerCyclesAndDelaysThePhoto() {
        CameraActivty camera = startCamera();
        TextView timerButton = camera.findViewById(R.id.timerButton);
        TextView countdown = camera.findViewById(R.id.timerView);
        for (String label : new String[]{"3 SEC", "5 SEC", "10 SEC", "0 SEC", "3 SEC"}) {
            timerButton.performClick();
            assertEquals(label, timerButton.getText().toString());
        }

        camera.findViewById(R.id.captureButton).performClick();
        idle();
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("3", countdown.getText().toString());
        idleFor(1);
        assertEquals("2", countdown.getText().toString());
        assertNull(GlobalVariable.imageData);
        assertNull(shadowOf(camera).peekNextStartedActivity());

        idleFor(2);
        assertEquals(View.INVISIBLE, countdown.getVisibility());
        assertNotNull(GlobalVariable.imageData);
        TestSupport.startNext(camera, EditExistingImagesActivity.class);
    }

    /**
     * Flash toggles between OFF and TORCH and swaps its icon. Grid steps 3x3, 4x4, phi, off from
     * the index reset in setUp. Facing toggles between FRONT and BACK. The location button opens
     * SetLocationActivity.
     */
    @Test
    public void flashGridFacingAndLocationButtons() {
        CameraActivty camera = startCamera();
        CameraView cameraView = camera.findViewById(R.id.camera);
        ImageView flash = camera.findViewById(R.id.flashButton);
        assertEquals(Flash.OFF, cameraView.getFlash());
        flash.performClick();
        assertEquals(Flash.TORCH, cameraView.getFlash());
        assertEquals(R.drawable.flash_on, drawableId(flash));
        flash.performClick();
        assertEquals(Flash.OFF, cameraView.getFlash());
        assertEquals(R.drawable.flash_off, drawableId(flash));

        for (Grid grid : new Grid[]{Grid.DRAW_3X3, Grid.DRAW_4X4, Grid.DRAW_PHI, Grid.OFF}) {
            camera.findViewById(R.id.gridButton).performClick();
            assertEquals(grid, cameraView.getGrid());
        }
        camera.findViewById(R.id.cameraFaceButton).performClick();
        assertEquals(Facing.FRONT, cameraView.getFacing());
        camera.findViewById(R.id.cameraFaceButton).performClick();
        assertEquals(Facing.BACK, cameraView.getFacing());

        camera.findViewById(R.id.locationButton).performClick();
        TestSupport.startNext(camera, SetLocationActivity.class);
    }

    /**
     * The chosen mode's label turns white and grows larger than the other label, which takes
     * mode_color. Video mode makes the timer button INVISIBLE, so it keeps its space. Video mode
     * also shows the recording timer and the video indicator and sets the record_unpress icon.
     * Photo mode reverses each of these and sets capture_selector.
     */
    @Test
    public void modeButtonsSwitchCameraAndControls() {
        CameraActivty camera = startCamera();
        CameraView cameraView = camera.findViewById(R.id.camera);
        TextView video = camera.findViewById(R.id.videoModeButton);
        TextView photo = camera.findViewById(R.id.imageModeButton);
        int white = camera.getColor(R.color.white);
        int modeColor = camera.getColor(R.color.mode_color);

        video.performClick();
        assertEquals(Mode.VIDEO, cameraView.getMode());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.timerButton).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.recordingTimer).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.imageModeIndicator).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.videoModeIndicator).getVisibility());
        assertEquals(R.drawable.record_unpress, drawableId(camera.findViewById(R.id.captureButton)));
        assertEquals(white, video.getCurrentTextColor());
        assertEquals(modeColor, photo.getCurrentTextColor());
        assertTrue(video.getTextSize() > photo.getTextSize());

        photo.performClick();
        assertEquals(Mode.PICTURE, cameraView.getMode());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.timerButton).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.recordingTimer).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.imageModeIndicator).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.videoModeIndicator).getVisibility());
        assertEquals(R.drawable.capture_selector, drawableId(camera.findViewById(R.id.captureButton)));
        assertEquals(white, photo.getCurrentTextColor());
        assertEquals(modeColor, video.getCurrentTextColor());
        assertTrue(photo.getTextSize() > video.getTextSize());
        // A press in photo mode takes a picture, not a video.
        camera.findViewById(R.id.captureButton).performClick();
        idle();
        assertNotNull(GlobalVariable.imageData);
        assertTrue(!cameraView.isTakingVideo());
    }

    /**
     * With no active network the screen shows the connection toast when it starts, and it still
     * fills template 0 from the globals. With temperature format 1, "21" is shown as "21°F" and
     * the number is not changed. The time field shows getCurrentFormattedTime for the template's
     * index, whatever the date and time globals hold.
     */
    @Test
    public void overlayFillsOfflineWithFallbacks() {
        ConnectivityManager connectivity = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GlobalVariable.address = "12 MG Road";
        GlobalVariable.city = null;
        GlobalVariable.state = "Maharashtra";
        GlobalVariable.weather = "Snow";
        GlobalVariable.temperture = "21";
        GlobalVariable.selectedTemperatureFormat = 1;
        GlobalVariable.date = "1700000000000";
        GlobalVariable.time = "1700000000000";
        ActivityController<CameraActivty> controller = Robolectric.buildActivity(CameraActivty.class).setup();
        CameraActivty camera = controller.get();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(camera, "template0").getVisibility());
        assertEquals("12 MG Road", text(camera, "address0"));
        assertEquals(SimpleFunctionUtils.getCurrentFormattedTime(0), text(camera, "time0"));
        assertEquals("Snow", text(camera, "weather0"));
        assertEquals(R.drawable.cloud_snow, drawableId(view(camera, "weatherIcon0")));
        assertEquals("21°F", text(camera, "temp0"));

        // City falls back to state (template 1 has a city field).
        GlobalVariable.selectedTemplate = 1;
        // pause and resume make the same activity fill the overlay again with the new
        // selectedTemplate, so it does not have to be recreated. A null city then shows the state
        // in city1.
        controller.pause().resume();
        assertEquals(View.VISIBLE, view(camera, "template1").getVisibility());
        assertEquals("Maharashtra", text(camera, "city1"));
        assertEquals(SimpleFunctionUtils.getCurrentFormattedTime(1), text(camera, "time1"));

        // State falls back to city (template 2 has a state field).
        GlobalVariable.selectedTemplate = 2;
        GlobalVariable.city = "Pune";
        GlobalVariable.state = "";
        controller.pause().resume();
        // The reverse fallback: an empty state shows the city in state2.
        assertEquals("Pune", text(camera, "state2"));
    }
}
