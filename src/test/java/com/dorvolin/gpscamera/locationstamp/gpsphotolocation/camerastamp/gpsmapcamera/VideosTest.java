/*
 * Drives the video list screen and the video preview screen under Robolectric. Test videos are
 * written as files in the folder FileUtils picks for new ".mp4" recordings, which the list screen
 * reads. The preview is opened either by tapping a list row or directly with "uri" and "type"
 * extras. Playback is driven through the listeners that ShadowVideoView captured. Sharing is
 * checked through the chooser intent the activity shadow recorded, and deleting goes through the
 * delete button and its confirm dialog. setUp resets the app's static state before each test, so
 * files, preferences and debounce clocks from one test do not carry into the next.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SeeVideoActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.VideoPreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Every permission in TestSupport.ALL_PERMISSIONS is granted, so no test in this class
        // covers a denied permission.
        TestSupport.grantAllPermissions();
    }

    @Test
    public void recordedVideoIsListedPreviewedAndDeleted() throws Exception {
        // The file lies where the list screen looks for recordings, so the list picks it up
        // without any camera.
        File video = recordVideo("VIDEO_1.mp4");
        Uri uri = Uri.fromFile(video);
        // The frame that getFrameAtTime() reads for this file.
        ShadowMediaMetadataRetriever.addFrame(TestSupport.app(), uri, 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        // setup() runs create, start and resume, so the list has already been filled when its
        // views are read.
        ActivityController<SeeVideoActivity> list = Robolectric.buildActivity(SeeVideoActivity.class).setup();
        RecyclerView recycler = list.get().findViewById(R.id.videoRecycler);
        // Thumbnails load off the main thread; waitUntil idles the looper and polls every 10 ms
        // for about 10 s. The holder is null until row 0 has been laid out.
        TestSupport.waitUntil(() -> thumbnail(recycler, 0) != null && thumbnail(recycler, 0).getDrawable() != null);
        // Robolectric records the started activity instead of launching it, so startNext below
        // picks it up.
        thumbnail(recycler, 0).performClick();

        // startNext fails unless the last started activity is VideoPreviewScreen, then builds it
        // from that very intent.
        ActivityController<VideoPreviewScreen> preview = TestSupport.startNext(list.get(), VideoPreviewScreen.class);
        // The list passes the file URI as a string plus type 0; other tests open the preview with
        // type 1 or with content URIs.
        assertEquals(uri.toString(), preview.getIntent().getStringExtra("uri"));
        assertEquals(0, preview.getIntent().getIntExtra("type", -1));
        VideoView videoView = preview.get().findViewById(R.id.videoView);
        ShadowVideoView player = shadowOf(videoView);
        assertEquals(uri.toString(), player.getVideoURIString());
        // The screen's own prepared listener is called by hand, since the shadow never prepares a
        // real player; after it, playback has started.
        player.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // On completion the screen pauses and rewinds, so the position goes back to 0.
        player.getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(0, videoView.getCurrentPosition());

        // A successful delete shows a toast and finishes the preview.
        confirmDelete(preview.get());
        assertFalse(video.exists());
        assertEquals("Video deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.get().isFinishing());

        // Pausing and resuming the list makes it reload, and the deleted video is gone.
        list.pause().resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.GONE, recycler.getVisibility());
    }

    @Test
    public void emptyFolderShowsEmptyStateAndVideoWithoutFrameGetsNoThumbnail() throws Exception {
        // With no files at all, the empty-state view shows and the recycler is hidden.
        ActivityController<SeeVideoActivity> emptyScreen = Robolectric.buildActivity(SeeVideoActivity.class).setup();
        SeeVideoActivity empty = emptyScreen.get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.videoRecycler).getVisibility());

        File older = recordVideo("VIDEO_1.mp4");
        File newer = recordVideo("VIDEO_2.mp4");
        // The newer file gets a timestamp 10 s later, so the list order is fixed: row 0 is
        // VIDEO_2, row 1 is VIDEO_1.
        newer.setLastModified(older.lastModified() + 10_000);
        // Only the older video has a frame; the newer one gives the retriever nothing.
        ShadowMediaMetadataRetriever.addFrame(TestSupport.app(), Uri.fromFile(older), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Videos recorded while away show when the empty screen comes back.
        emptyScreen.pause().resume();
        assertEquals(View.GONE, empty.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.videoRecycler).getVisibility());

        // A fresh list screen is built so both rows are bound from a clean adapter.
        RecyclerView recycler = Robolectric.buildActivity(SeeVideoActivity.class).setup().get().findViewById(R.id.videoRecycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Thumbnails load one after the other, so row 0 (newest, no frame) is done once row 1 shows.
        TestSupport.waitUntil(() -> thumbnail(recycler, 1) != null && thumbnail(recycler, 1).getDrawable() != null);
        // The newest video has no frame, so its thumbnail stays without a drawable.
        assertNull(thumbnail(recycler, 0).getDrawable());
    }

    @Test
    public void shareSendsTheProviderUriAndTextAndBlocksTheButtonFor2Seconds() throws Exception {
        File video = recordVideo("VIDEO_1.mp4");
        VideoPreviewScreen preview = openPreview(Uri.fromFile(video).toString(), 0);
        View share = preview.findViewById(R.id.shareButton);
        // The file is shared as a content URI from the app's FileProvider, with authority package
        // name + ".provider", inside an ACTION_CHOOSER.
        share.performClick();

        // The button is disabled at once to block a second tap.
        assertFalse(share.isEnabled());
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(preview.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/VIDEO_1.mp4"));
        // The share text ends with "id=" and the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + preview.getPackageName()));
        // Moving the main looper's clock forward 2 s runs the delayed task that enables the button
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(share.isEnabled());
    }

    @Test
    public void aContentUriIsSharedAsItIsAndOneWithoutAFileFailsToDelete() {
        // Type 0 with a media URI that the media store resolves to no file.
        Uri uri = Uri.parse("content://media/external/video/media/42");
        // With type 0 and a content URI, the URI is shared as it is, with no FileProvider
        // conversion.
        VideoPreviewScreen preview = openPreview(uri.toString(), 0);
        preview.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // No file lies behind this URI, so the delete fails: a failure toast, and the screen stays
        // open.
        confirmDelete(preview);
        assertEquals("Failed to delete video", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void otherTypesDeleteThePlainPathAndAMissingFileFails() throws Exception {
        File video = recordVideo("VIDEO_1.mp4");
        // Type 1 takes a plain absolute path, not a URI, and deletes that file.
        VideoPreviewScreen byPath = openPreview(video.getAbsolutePath(), 1);
        confirmDelete(byPath);
        assertFalse(video.exists());
        assertEquals("Video deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(byPath.isFinishing());

        // The same file, already deleted, is opened as a file URI with type 0; the delete fails
        // and the preview stays open.
        VideoPreviewScreen missing = openPreview(Uri.fromFile(video).toString(), 0);
        confirmDelete(missing);
        assertEquals("Failed to delete video", ShadowToast.getTextOfLatestToast());
        assertFalse(missing.isFinishing());
    }

    /**
     * A video file where the camera puts its recordings.
     */
    private static File recordVideo(String name) throws Exception {
        // getOutputMediaFile is used only for its parent folder; the file itself gets the given
        // name.
        File file = new File(FileUtils.getOutputMediaFile(".mp4").getParentFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return file;
    }

    /**
     * FileProvider keeps the roots it read in a static cache that outlives a test, and each test
     * has its own storage folders.
     */
    private static ImageView thumbnail(RecyclerView recycler, int position) {
        // The holder is null while the row at that position is not laid out, and callers treat
        // null as not loaded yet.
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.thumbnailImageView);
    }

    private static VideoPreviewScreen openPreview(String uri, int type) {
        // The same "uri" and "type" extras that the list screen puts in its intent.
        Intent intent = new Intent(TestSupport.app(), VideoPreviewScreen.class).putExtra("uri", uri).putExtra("type", type);
        return Robolectric.buildActivity(VideoPreviewScreen.class, intent).setup().get();
    }

    /**
     * Delete button, then the dialog's confirm button.
     */
    private static void confirmDelete(Activity preview) {
        preview.findViewById(R.id.deleteButton).performClick();
        // The confirm button lives in the dialog, not in the activity, so it is looked up on the
        // latest dialog shown. The assertion fails early if that dialog has no such button.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.delete);
        assertNotNull(confirm);
        confirm.performClick();
        // Runs the work the confirm click posted, such as the toast and finish().
        shadowOf(Looper.getMainLooper()).idle();
    }
}
