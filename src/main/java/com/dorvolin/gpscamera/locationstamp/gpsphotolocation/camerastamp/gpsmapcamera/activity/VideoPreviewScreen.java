/*
 * Plays one video, passed as the "uri" extra, and lets the user share or delete it. The "type"
 * extra decides how videoPath is read when deleting: for 0 it is a URI resolved to a file path
 * through the content resolver; for any other value it is a plain file path. A direct File.delete
 * is tried first. If that fails, the file is scanned to get its media URI, and on Android 11 and
 * later a system delete request is launched; its result comes back to onActivityResult with
 * request code 114. Playback starts once the video is prepared, and it rewinds and pauses at the
 * end.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityVideoPreviewBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.VideoDeleteDialogBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPreviewScreen extends BaseActivity {

    ActivityVideoPreviewBinding binding;
    Context context = this;
    public String videoPath;
    public static int video_preview_back_Adflag;
    /**
     * Stays -1 when the extra is absent, and every value other than 0 takes the plain-path branch
     * of deleteVideo.
     */
    int type = -1;
    /**
     * Cleared before each fallback scan, so a delete request carries only the URI from the latest
     * scan.
     */
    List<Uri> uris = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Video_Preview");
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        type = getIntent().getIntExtra("type", -1);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // videoPath may be a URI string or a plain path, and initializevideoView parses it with
        // Uri.parse in both cases.
        videoPath = getIntent().getStringExtra("uri");
        Log.d("TAG22", "onCreate: " + videoPath);
        initializevideoView();
        initializeButtons();
    }

    /* ----------------------------- initialize and setup video ----------------------------- */
    private void initializevideoView() {
        binding.videoView.setVideoURI(Uri.parse(videoPath));

        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        // Playback begins only once the player is prepared, since starting earlier has no media
        // loaded.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.videoView.start();
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Rewinding before pausing leaves the first frame showing, ready to replay from
                // the media controller.
                binding.videoView.seekTo(0);
                binding.videoView.pause();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114 matches the request code passed in requestDeletePermission, and RESULT_OK means the
        // user approved the system delete prompt.
        if (requestCode == 114) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(context, R.string.video_deleted_successfully, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(context, R.string.failed_to_delete_video, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* ----------------------------- initialize buttons ----------------------------- */
    private void initializeButtons() {
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmationDialog();
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for 2000 ms, so repeated taps cannot open several
                // choosers at once.
                binding.shareButton.setEnabled(false);
                shareVideo(Uri.parse(videoPath));
                new Handler().postDelayed(new Runnable() {

                    public void run() {

                        binding.shareButton.setEnabled(true);
                    }

                }, 2000);
            }
        });
    }

    public void shareVideo(Uri uri) {
        // A content URI is shared as it is. Otherwise only the path part of the URI is used to
        // build a File. The authority, package name plus ".provider", must match the FileProvider
        // declared for this app.
        Uri videoUri = "content".equals(uri.getScheme()) ? uri : FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(uri.getPath()));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        // The store link is built from the running package name and sent as text alongside the
        // video stream.
        String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Video shared by GPS Camera app. Download the app now at " + playStoreLink);
        startActivity(Intent.createChooser(shareIntent, "Share video via"));
    }

    /* ----------------------------- delete method ----------------------------- */
    private void showDeleteConfirmationDialog() {
        final Dialog dialog = new Dialog(context, R.style.ThemeGpsMapCamera);
        dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // This local binding shadows the activity field, so inside this method binding refers to
        // the dialog's views.
        VideoDeleteDialogBinding binding = VideoDeleteDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.setSize(binding.imageDeleteDialog, 755, 485, true);
        HelperResizer.setSize(binding.closeDialog, 75, 75, true);
        HelperResizer.setSize(binding.delete, 635, 125, true);

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any Throwable from deleteVideo is rethrown as a RuntimeException, so the dialog
                // is dismissed only when deleteVideo returns normally.
                try {
                    deleteVideo();
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
                dialog.dismiss();
            }
        });
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The two branches differ only in how the File is obtained: type 0 goes through
     * getFilePathFromUri, and any other type uses videoPath directly.
     */
    public void deleteVideo() {
        if (type == 0) {
            // May return null, for example when the query returns no row; that counts as a
            // missing file.
            String filePath = getFilePathFromUri(Uri.parse(videoPath));
            File file = filePath == null ? null : new File(filePath);
            if (file == null || !file.exists()) {
                Toast.makeText(context, getString(R.string.failed_to_delete_video), Toast.LENGTH_SHORT).show();
            } else {
                if (file.delete()) {
                    // The scan after a successful delete lets the media store drop its entry for
                    // the removed file.
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    onBackPressed();
                    Toast.makeText(context, R.string.video_deleted_successfully, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // When a direct delete fails, the file is scanned to get its media content
                    // URI, and that URI is handed to requestDeletePermission from the scan
                    // callback.
                    uris.clear();
                    MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri deleteUri) {
                            uris.add(deleteUri);
                            requestDeletePermission(uris);
                        }
                    });
                }
            }
        } else {
            // For example, a videoPath such as /storage/emulated/0/DCIM/a.mp4 is used as it
            // stands.
            File file = new File(videoPath);
            if (!file.exists()) {
                Toast.makeText(context, getString(R.string.failed_to_delete_video), Toast.LENGTH_SHORT).show();
            } else {
                if (file.delete()) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    onBackPressed();
                    Toast.makeText(context, R.string.video_deleted_successfully, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    uris.clear();
                    MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri deleteUri) {
                            uris.add(deleteUri);
                            requestDeletePermission(uris);
                        }
                    });
                }
            }
        }

    }

    /**
     * Only Android 11 (API 30) and later can raise the delete prompt. On older versions nothing
     * happens, so a failed direct delete leaves the file in place with no message.
     */
    public void requestDeletePermission(List<Uri> uris) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                startIntentSenderForResult(MediaStore.createDeleteRequest(getContentResolver(), uris).getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG22", "requestDeletePermission: " + e.getMessage());
            }
        }
    }

    /**
     * Returns the DATA column from the first row for a content URI, the path part for a file URI,
     * and null for a null URI, any other scheme, or a query with no row. The cursor is closed in
     * finally even if the column lookup throws.
     */
    private String getFilePathFromUri(Uri uri) {
        Cursor cursor = null;
        String filePath = null;

        if (uri == null)
            return null;

        if ("content".equals(uri.getScheme())) {
            try {
                // MediaStore.Images.Media.DATA names the _data column that every MediaStore media
                // table shares, so it also works for video rows.
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(columnIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called from onCreate after the binding exists, since each setSize call reads a view from it.
     */
    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);

        HelperResizer.setSize(binding.header, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.deleteButton, 90, 90, true);
        HelperResizer.setSize(binding.shareButton, 90, 90, true);

    }
}
