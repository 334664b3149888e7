/*
 * Robolectric tests for the preview screen's delete and share buttons. savedImage writes a small
 * file into the media folder and inserts its database row. preview opens the screen with a "uri"
 * extra and, unless type is null, a "type" extra. delete presses delete and then confirms in the
 * dialog. The type decides how "uri" is read. With type 3 it is a URI string, as the saved-images
 * grid passes it. With type 0 or no type it is a plain file path. The share test covers how the
 * image is sent.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.ImagePreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    private File dir;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        dir = TestSupport.mediaDir();
        // savedImage writes straight into this folder, so the folder has to exist first.
        dir.mkdirs();
    }

    /** A saved image file with its database row. */
    private File savedImage(String name) throws Exception {
        File file = new File(dir, name);
        // Four marker bytes are enough to make a file that exists. The file holds no picture data.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        TestSupport.onDatabaseThread(() -> {
            GlobalVariable.appDatabase.imageDataDao().insertImage(file.getAbsolutePath(), 1.5, 2.5);
            return null;
        });
        return file;
    }

    private static int rowCount(File file) throws Exception {
        return TestSupport.onDatabaseThread(() -> GlobalVariable.appDatabase.imageDataDao().getImageCount(file.getAbsolutePath()));
    }

    /**
     * type is an Integer so that null can mean no extra at all, which is not the same as type 0.
     */
    private static Activity preview(String uri, Integer type) {
        Intent intent = new Intent(TestSupport.app(), ImagePreviewScreen.class).putExtra("uri", uri);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(ImagePreviewScreen.class, intent).setup().get();
    }

    /** Delete, then confirm in the dialog. */
    private static void delete(Activity preview) {
        preview.findViewById(R.id.deleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The file is gone as soon as delete is confirmed. The activity finishes and the row is
     * removed later, so the test waits before counting rows.
     */
    @Test
    public void deleteConfirmedRemovesFileAndRowAndLeaves() throws Exception {
        File file = savedImage("VIEW_20240101_101010.jpg");
        Activity preview = preview(file.getAbsolutePath(), 0);

        delete(preview);

        assertFalse(file.exists());
        TestSupport.waitUntil(preview::isFinishing);
        assertEquals(0, rowCount(file));
    }

    @Test
    public void deleteReadsThePathByTypeAndReportsMissingFiles() throws Exception {
        // Type 3 (from the saved-images grid): a file:// URI string.
        File fromGrid = savedImage("VIEW_20240101_111111.jpg");
        String uri = Uri.fromFile(fromGrid).toString();
        // The grid's list holds this URI, so the test can check that the screen removes it after
        // deleting.
        GlobalVariable.locatedImages = new ArrayList<>(List.of(uri));
        Activity preview = preview(uri, 3);
        delete(preview);
        assertFalse(fromGrid.exists());
        TestSupport.waitUntil(preview::isFinishing);
        assertEquals(0, rowCount(fromGrid));
        assertTrue(GlobalVariable.locatedImages.isEmpty());

        // No type (the editor's gallery path): a plain path.
        File fromGallery = savedImage("VIEW_20240101_121212.jpg");
        preview = preview(fromGallery.getAbsolutePath(), null);
        delete(preview);
        assertFalse(fromGallery.exists());
        TestSupport.waitUntil(preview::isFinishing);
        assertEquals(0, rowCount(fromGallery));

        // A file that is gone: type 3 and the others say so and stay; type 0 stays silently.
        File missing = new File(dir, "VIEW_20240101_131313.jpg");
        // With a missing file, type 3 and no type both show "Failed to delete image" and keep the
        // screen open. With type 0 the screen also stays but shows no toast. ShadowToast.reset
        // clears the previous toast before each case, so an old toast cannot satisfy the check.
        for (Integer type : new Integer[]{3, null}) {
            ShadowToast.reset();
            preview = preview(Integer.valueOf(3).equals(type) ? Uri.fromFile(missing).toString() : missing.getAbsolutePath(), type);
            delete(preview);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Failed to delete image", ShadowToast.getTextOfLatestToast());
            assertFalse(preview.isFinishing());
        }
        ShadowToast.reset();
        preview = preview(missing.getAbsolutePath(), 0);
        delete(preview);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
    }

    /**
     * A content URI is put into EXTRA_STREAM unchanged. Deleting it fails with the toast because
     * the media store resolves it to no file.
     */
    @Test
    public void aContentUriIsSharedAsItIsAndOneWithoutAFileFailsToDelete() {
        // Type 3 with a media URI that the media store resolves to no file.
        Uri uri = Uri.parse("content://media/external/images/media/42");
        Activity preview = preview(uri.toString(), 3);
        preview.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        delete(preview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to delete image", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void shareSendsProviderUriAndBlocksTheButtonForTwoSeconds() throws Exception {
        File file = savedImage("VIEW_20240101_141414.jpg");
        Activity preview = preview(Uri.fromFile(file).toString(), 3);
        View share = preview.findViewById(R.id.shareButton);

        share.performClick();

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(preview.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/VIEW_20240101_141414.jpg"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + preview.getPackageName()));
        assertFalse(share.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertFalse(share.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(share.isEnabled());
    }
}
