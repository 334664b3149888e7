/*
 * Robolectric tests for the editor, which draws the location overlay onto an image, saves the
 * result as a file and a database row, and opens the preview. One test uses the gallery route, a
 * file URI with type 1. One uses the camera route, "from" = "camera" with the bytes in
 * GlobalVariable.imageData. The last test calls the DAO directly. setUp saves the location to the
 * preferences because the editor reads it from there. The saved city is empty, so fields that show
 * the city must show the state. Database reads go through TestSupport.onDatabaseThread, and
 * results that arrive later are awaited with TestSupport.waitUntil.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.EditExistingImagesActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.ImagePreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.ImageDataModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        app = TestSupport.app();
        // The editor reads the location from the saved preferences.
        SaveSharedPreference.setLatitude(app, 18.5204);
        SaveSharedPreference.setLongitude(app, 73.8567);
        // An empty city makes the city fields show the state, as checked for editcity3 and
        // editcity7.
        SaveSharedPreference.setCity(app, "");
        SaveSharedPreference.setState(app, "Maharashtra");
        SaveSharedPreference.setCountry(app, "India");
        SaveSharedPreference.setAddress(app, "FC Road, Pune");
        // Format 1 shows the temperature in Fahrenheit, so "75" is shown as "75°F".
        SaveSharedPreference.setSelectedTemperatureFormat(app, 1);
        GlobalVariable.temperture = "75";
        GlobalVariable.weather = "Rain";
    }

    /**
     * Builds a real, decodable 40 by 30 blue JPEG at quality 90, so the editor can show it as a
     * drawable.
     */
    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static List<ImageDataModel> rows() throws Exception {
        return TestSupport.onDatabaseThread(() -> GlobalVariable.appDatabase.imageDataDao().getAll());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out. Scrolling
     * and idling first lets the RecyclerView bind the cell, for example cell 7, before it is read.
     */
    private static View cell(RecyclerView strip, int position) {
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The done click saves the file before it returns. The file must be a JPEG named "VIEW_",
     * eight digits, an underscore, six digits and ".jpg". Its pixel size must equal
     * combinedLayout, the image with its overlay, and the location button must be hidden. The
     * database row and locationWiseImagesGroup are filled later, with the coordinates from the
     * preferences. The editor then finishes and starts the preview with the absolute path and no
     * "type" extra.
     */
    @Test
    public void galleryImageIsStampedSavedInDatabaseAndPreviewed() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), jpeg());
        Intent intent = new Intent(app, EditExistingImagesActivity.class)
                .putExtra("uri", Uri.fromFile(picked).toString()).putExtra("type", 1);
        EditExistingImagesActivity editor = Robolectric.buildActivity(EditExistingImagesActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> ((ImageView) editor.findViewById(R.id.editimageView)).getDrawable() != null);

        editor.findViewById(R.id.doneButton).performClick();

        File[] saved = TestSupport.mediaDir().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("VIEW_\\d{8}_\\d{6}\\.jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
        Bitmap stamped = BitmapFactory.decodeFile(saved[0].getPath());
        View combined = editor.findViewById(R.id.combinedLayout);
        assertTrue(combined.getWidth() > 0 && combined.getHeight() > 0);
        assertEquals(combined.getWidth(), stamped.getWidth());
        assertEquals(combined.getHeight(), stamped.getHeight());
        assertEquals(View.GONE, editor.findViewById(R.id.locationButton).getVisibility());
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());

        TestSupport.waitUntil(() -> GlobalVariable.locationWiseImagesGroup.size() == 1);
        assertEquals(18.5204, GlobalVariable.locationWiseImagesGroup.get(0).getLatitude(), 0);
        List<ImageDataModel> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(saved[0].getAbsolutePath(), rows.get(0).getImagePath());
        assertEquals(18.5204, rows.get(0).getLatitude(), 0);
        assertEquals(73.8567, rows.get(0).getLongitude(), 0);

        assertTrue(editor.isFinishing());
        Intent next = shadowOf(editor).peekNextStartedActivity();
        assertEquals(saved[0].getAbsolutePath(), next.getStringExtra("uri"));
        assertFalse(next.hasExtra("type"));
        Activity preview = TestSupport.startNext(editor, ImagePreviewScreen.class).get();
        TestSupport.waitUntil(() -> ((ImageView) preview.findViewById(R.id.imageView)).getDrawable() != null);
    }

    /**
     * The camera route must take the camera's template 3 even though editingSelectedTemplate was
     * 5. Ten templates are offered, and only the chosen one is visible and checked. Tapping cell 7
     * moves the choice, the check mark and the visible overlay to 7 and fills it from the saved
     * location and the weather globals.
     */
    @Test
    public void cameraImageStartsOnCameraTemplateAndTapSwitchesOverlay() throws Exception {
        SaveSharedPreference.setTemplate(app, 3);
        GlobalVariable.imageData = jpeg();
        // The last editing template differs; the editor takes the camera's.
        GlobalVariable.editingSelectedTemplate = 5;
        Intent intent = new Intent(app, EditExistingImagesActivity.class).putExtra("from", "camera");
        EditExistingImagesActivity editor = Robolectric.buildActivity(EditExistingImagesActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> ((ImageView) editor.findViewById(R.id.editimageView)).getDrawable() != null);
        RecyclerView strip = editor.findViewById(R.id.edittemplateView);
        assertEquals(10, strip.getAdapter().getItemCount());

        // The camera's template is the one shown and checked, and the only overlay.
        assertOnlyTemplate(editor, 3);
        assertEquals(View.VISIBLE, cell(strip, 3).findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.GONE, cell(strip, 0).findViewById(R.id.checkIcon).getVisibility());
        assertEquals("Maharashtra", text(editor, "editcity3")); // empty city: the state
        assertEquals("18.5204", text(editor, "editlatValue3"));

        cell(strip, 7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, GlobalVariable.editingSelectedTemplate);
        assertOnlyTemplate(editor, 7);
        assertEquals(View.VISIBLE, cell(strip, 7).findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.GONE, cell(strip, 3).findViewById(R.id.checkIcon).getVisibility());
        assertEquals("Maharashtra", text(editor, "editcity7"));
        assertEquals("India", text(editor, "editcountry7"));
        assertEquals("73.8567", text(editor, "editlongValue7"));
        assertEquals("75°F", text(editor, "edittemp7"));
        assertEquals("Rain", text(editor, "editweather7"));
        assertEquals(R.drawable.cloud_rainy, shadowOf(((ImageView) view(editor, "editweatherIcon7")).getDrawable()).getCreatedFromResId());
        assertFalse(text(editor, "edittime7").isEmpty());

        // An empty state falls back to the city.
        GlobalVariable.city = "Pune";
        GlobalVariable.state = "";
        cell(strip, 4).performClick();
        assertOnlyTemplate(editor, 4);
        assertEquals("Pune", text(editor, "editstate4"));

        // Not from the gallery: the preview gets type 0.
        editor.findViewById(R.id.doneButton).performClick();
        // getNextStartedActivity takes the intent off the queue. The camera route gives the
        // preview type 0 and the path of a file that now exists.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImagePreviewScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(new File(next.getStringExtra("uri")).isFile());
    }

    /**
     * The insert fails inside onDatabaseThread, and inTransaction is read on that same thread
     * while the exception is caught. The test then checks that no transaction stays open and that
     * no row was written.
     */
    @Test
    public void aFailedInsertLeavesNoTransactionOpen() throws Exception {
        boolean open = TestSupport.onDatabaseThread(() -> {
            try {
                // NaN binds as NULL, which the NOT NULL latitude column refuses.
                GlobalVariable.appDatabase.imageDataDao().insertImage("VIEW_1.jpg", Double.NaN, 0);
                throw new AssertionError("insert accepted");
            } catch (SQLiteConstraintException expected) {
                return GlobalVariable.appDatabase.inTransaction();
            }
        });
        assertFalse(open);
        assertTrue(rows().isEmpty());
    }

    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    /**
     * Checks all ten templates, edittemplate0 to edittemplate9. Only the shown one may be VISIBLE
     * and every other one must be GONE, and a failure message names the id.
     */
    private static void assertOnlyTemplate(Activity activity, int shown) {
        for (int i = 0; i < 10; i++) {
            assertEquals("edittemplate" + i, i == shown ? View.VISIBLE : View.GONE, view(activity, "edittemplate" + i).getVisibility());
        }
    }
}
