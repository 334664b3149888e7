/*
 * Exercises the saved-images grid under Robolectric. setUp clears shared state, grants permissions
 * and picks the media folder, `file` plants small files there with chosen modification times, and
 * `start` opens the grid with a "from" extra. The first test checks the newest-first order, that a
 * video is left out, and that a tap opens the preview with that item's URI. The second test checks
 * the empty state, the back button and a refresh on resume. It also checks the "location" mode,
 * which lists `GlobalVariable.locatedImages` instead of the folder.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.ImagePreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SeeImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeeImagesTest {
    /**
     * Media folder chosen in setUp; every file a test creates goes here, so the grid finds it when
     * it scans.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        dir = TestSupport.mediaDir();
    }

    /**
     * Creates the folder if needed and writes a four-byte body, so the file exists with a known
     * size; each test passes increasing times so the expected order is known in advance.
     */
    private File file(String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        file.setLastModified(modified);
        return file;
    }

    private static Activity start(String from) {
        Intent intent = new Intent(TestSupport.app(), SeeImagesActivity.class).putExtra("from", from);
        Activity activity = Robolectric.buildActivity(SeeImagesActivity.class, intent).setup().get();
        // Drains the main looper so work the screen posts while loading runs before any assertion
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void gridShowsSavedImagesNewestFirstAndTapOpensPreview() throws Exception {
        // Three files go in: two VIEW images and one mp4, with increasing times. The grid counts
        // 2, so the video is excluded; newest first puts the second image at position 0 and
        // `older` at position 1.
        File older = file("VIEW_20240101_100000.jpg", 1_000_000L);
        file("VIEW_20240102_100000.jpg", 2_000_000L);
        file("VIDEO_20240103_100000.mp4", 3_000_000L);
        Activity grid = start(null);
        RecyclerView recycler = grid.findViewById(R.id.imagesRecycler);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(2, recycler.getAdapter().getItemCount());

        // Position 1 is the oldest image, so the preview intent must carry `older`'s URI.
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gridImageView).performClick();

        Intent next = TestSupport.startNext(grid, ImagePreviewScreen.class).get().getIntent();
        assertEquals(Uri.fromFile(older).toString(), next.getStringExtra("uri"));
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void noImagesShowsEmptyStateAndLocationShowsLocatedImages() throws Exception {
        // Built without an intent, so there is no "from" extra; the controller is kept so the same
        // activity can later be paused and resumed.
        ActivityController<SeeImagesActivity> screen = Robolectric.buildActivity(SeeImagesActivity.class).setup();
        Activity grid = screen.get();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.imagesRecycler).getVisibility());
        // Back leaves the grid for MainActivity.
        grid.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        // A photo taken meanwhile shows when the grid comes back.
        file("VIEW_20240101_100000.jpg", 1_000_000L);
        // A pause/resume cycle on the same instance; the grid now reports one item and swaps its
        // empty view for the list, so it re-reads the folder on resume.
        screen.pause().resume();
        assertEquals(View.GONE, grid.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.imagesRecycler).getVisibility());
        assertEquals(1, ((RecyclerView) grid.findViewById(R.id.imagesRecycler)).getAdapter().getItemCount());

        // The two URIs point at no real files, yet the count is 2: in "location" mode the adapter
        // takes its entries from this list, not from the folder.
        GlobalVariable.locatedImages = new ArrayList<>(List.of("file:///located/VIEW_1.jpg", "file:///located/VIEW_2.jpg"));
        Activity located = start("location");
        RecyclerView recycler = located.findViewById(R.id.imagesRecycler);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(2, recycler.getAdapter().getItemCount());
    }
}
