/*
 * Tests the screen that shows one map marker per distinct photo location. saveImage writes a real
 * JPEG under TestSupport.mediaDir and inserts its path and coordinates through
 * appDatabase.imageDataDao() on the database thread. groupAndWait then runs
 * SimpleFunctionUtils.groupImagesByLocation and blocks until
 * GlobalVariable.locationWiseImagesGroup is replaced; LocationWiseImages reads that list when it
 * opens. The map is obtained through getMapAsync and polled until the expected number of markers
 * exists. Markers are then looked up by their "latitude,longitude" titles to check icons,
 * positions, taps and how deleted or unreadable photo files are handled.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.ImagePreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.LocationWiseImages;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SeeImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageDataGroup;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationWiseImagesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
    }

    @Test
    public void imagesAtTwoPlacesGiveTwoMarkersAndATapOpensThatPlacesImages() throws Exception {
        String a1 = saveImage("a1", 48.8584, 2.2945);
        String a2 = saveImage("a2", 48.8584, 2.2945);
        saveImage("b1", 48.8601, 2.2991);
        // A selectedMapType of 2 is expected to appear on the map as getMapType() 3, as asserted
        // below.
        GlobalVariable.selectedMapType = 2;
        // As MainActivity does on start: the map screen reads the grouping made before it opens.
        groupAndWait();

        LocationWiseImages activity = Robolectric.buildActivity(LocationWiseImages.class).setup().get();
        // The fragment is kept for its view, whose width and height are needed to turn a marker
        // position into tap coordinates.
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapLocation);
        // Two markers are expected: a1 and a2 share one spot, and b1 is at the other.
        GoogleMap map = mapWithMarkers(activity, 2);

        assertEquals(3, map.getMapType());
        Map<String, Marker> byTitle = markersByTitle(map);
        for (Marker marker : byTitle.values()) {
            // Every marker icon is a 50x50 bitmap, whatever the 120x90 size of the JPEG saveImage
            // writes.
            assertEquals(50, marker.getIcon().getBitmap().getWidth());
            assertEquals(50, marker.getIcon().getBitmap().getHeight());
        }
        // Titles are the latitude and longitude joined by a comma in Java's double-to-string form,
        // e.g. "48.8601,2.2991".
        assertEquals(new LatLng(48.8601, 2.2991), byTitle.get("48.8601,2.2991").getPosition());
        ImageDataGroup last = GlobalVariable.locationWiseImagesGroup.get(GlobalVariable.locationWiseImagesGroup.size() - 1);
        // The camera centres on the last group in the published list at zoom 14.
        assertEquals(new LatLng(last.getLatitude(), last.getLongitude()), map.getCameraPosition().target);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);

        View mapView = fragment.getView();
        // Projects the marker's LatLng into pixels within the map view's size, so that the tap
        // lands on that marker.
        PointF point = map.toScreenLocation(byTitle.get("48.8584,2.2945").getPosition(), mapView.getWidth(), mapView.getHeight());
        TestSupport.tap(mapView, point.x, point.y);

        assertTrue(activity.isFinishing());
        ActivityController<SeeImagesActivity> images = TestSupport.startNext(activity, SeeImagesActivity.class);
        assertEquals("location", images.getIntent().getStringExtra("from"));
        assertEquals(Arrays.asList("file://" + a1, "file://" + a2), GlobalVariable.locatedImages);
        RecyclerView recycler = images.get().findViewById(R.id.imagesRecycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void groupsOnlyExactlyEqualCoordinates() throws Exception {
        saveImage("p1", 10.5, 20.25);
        saveImage("p2", 10.5, 20.25);
        // Offsets of 1e-7 degrees still form groups of their own, so grouping compares coordinates
        // exactly, with no rounding: four photos give three groups.
        saveImage("p3", 10.5, 20.2500001);
        saveImage("p4", 10.5000001, 20.25);
        groupAndWait();

        Map<String, Integer> sizes = new HashMap<>();
        for (ImageDataGroup group : GlobalVariable.locationWiseImagesGroup) {
            sizes.put(group.getLatitude() + "," + group.getLongitude(), group.getImageDataModels().size());
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("10.5,20.25", 2);
        expected.put("10.5,20.2500001", 1);
        expected.put("10.5000001,20.25", 1);
        assertEquals(expected, sizes);
        // locationWiseImages has three entries, matching the three groups.
        assertEquals(3, GlobalVariable.locationWiseImages.size());
    }

    @Test
    public void noImagesToastsAndClosesTheMap() {
        LocationWiseImages activity = Robolectric.buildActivity(LocationWiseImages.class).setup().get();
        // The toast and the finish are checked only after the main looper has run its queued
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No Images Found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingAPhotoInThePreviewTakesItsPlaceOffTheMap() throws Exception {
        TestSupport.gpsFix(38.7223, -9.1393);
        saveImage("a", 48.8584, 2.2945);
        saveImage("b", 48.8601, 2.2991);
        String c = saveImage("c", 48.8606, 2.3376);
        groupAndWait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's start triggers its own grouping; waiting for three groups ensures that
        // pass is done before the photo at c is deleted.
        TestSupport.waitUntil(() -> GlobalVariable.locationWiseImagesGroup.size() == 3);

        // Opens the preview on c's absolute path with type 0.
        Intent open = new Intent(main, ImagePreviewScreen.class).putExtra("uri", c).putExtra("type", 0);
        Activity preview = Robolectric.buildActivity(ImagePreviewScreen.class, open).setup().get();
        preview.findViewById(R.id.deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The dialog's delete button confirms the deletion. The wait covers both the preview
        // finishing and an asynchronous regroup that drops c's place, leaving two groups.
        TestSupport.waitUntil(() -> preview.isFinishing() && GlobalVariable.locationWiseImagesGroup.size() == 2);

        main.findViewById(R.id.seeLocationWiseMedia).performClick();
        LocationWiseImages map = TestSupport.startNext(main, LocationWiseImages.class).get();
        assertEquals(new HashSet<>(Arrays.asList("48.8584,2.2945", "48.8601,2.2991")), markersByTitle(mapWithMarkers(map, 2)).keySet());
    }

    @Test
    public void aPhotoFileRemovedOnDiskKeepsItsPlaceWithTheDefaultMarkerAndAnUnreadableOneHasNone() throws Exception {
        saveImage("a", 48.8584, 2.2945);
        // b's file is deleted while its database row stays, so its place is still grouped.
        assertTrue(new File(saveImage("b", 48.8601, 2.2991)).delete());
        // A path that exists but can't be opened as a file.
        File unreadable = new File(saveImage("c", 48.8606, 2.3376));
        // Replacing c's file with a directory leaves a path that exists but cannot be read as an
        // image.
        assertTrue(unreadable.delete() && unreadable.mkdir());
        groupAndWait();

        LocationWiseImages activity = Robolectric.buildActivity(LocationWiseImages.class).setup().get();
        Map<String, Marker> byTitle = markersByTitle(mapWithMarkers(activity, 2));
        // The missing file gives a marker whose getIcon is null, the readable one gets the
        // 50-pixel icon, and the directory gets no marker at all, which is why mapWithMarkers
        // waits for exactly two.
        assertNull(byTitle.get("48.8601,2.2991").getIcon());
        assertEquals(50, byTitle.get("48.8584,2.2945").getIcon().getBitmap().getWidth());
        assertNull(byTitle.get("48.8606,2.3376"));
    }

    /** The screen's map once it carries this many markers. */
    private static GoogleMap mapWithMarkers(LocationWiseImages activity, int count) throws InterruptedException {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapLocation);
        // A one-element array lets the callback store the map, because a lambda may capture only
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        // The map may arrive before its markers are added, so the wait checks both the map and the
        // exact marker count.
        TestSupport.waitUntil(() -> map[0] != null && map[0].getMarkers().size() == count);
        return map[0];
    }

    private static Map<String, Marker> markersByTitle(GoogleMap map) {
        Map<String, Marker> byTitle = new HashMap<>();
        for (Marker marker : map.getMarkers()) {
            // Titles are unique per place; if two markers shared a title, the later one would
            // overwrite the earlier in this map.
            byTitle.put(marker.getTitle(), marker);
        }
        return byTitle;
    }

    /**
     * Regroups the database rows and waits for the task to publish its result.
     */
    private static void groupAndWait() throws InterruptedException {
        // The wait compares by identity, so it ends only when the grouping publishes a new list
        // object; changes made inside the old list would not end it.
        List<ImageDataGroup> before = GlobalVariable.locationWiseImagesGroup;
        SimpleFunctionUtils.groupImagesByLocation();
        TestSupport.waitUntil(() -> GlobalVariable.locationWiseImagesGroup != before);
    }

    /**
     * Writes a JPEG into DCIM/GPSMapCamera and inserts its row off the main thread.
     */
    private static String saveImage(String name, double latitude, double longitude) throws Exception {
        File dir = TestSupport.mediaDir();
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        // A solid blue 120x90 bitmap compressed at quality 90 gives a small but decodable JPEG.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The lambda returns null because onDatabaseThread takes a block that yields a value; the
        // insert itself runs on that thread.
        TestSupport.onDatabaseThread(() -> {
            GlobalVariable.appDatabase.imageDataDao().insertImage(file.getAbsolutePath(), latitude, longitude);
            return null;
        });
        return file.getAbsolutePath();
    }
}
