/*
 * Shows a saved image given by the "uri" extra and lets the user share or delete it. Sharing sends
 * a content Uri through the system chooser. Deleting goes through a confirmation dialog to
 * deleteImage, where the "type" extra decides how path is read. The file is first removed with
 * File.delete; if that fails, a media scan finds its Uri, which goes to the system delete prompt,
 * and the user's answer comes back to onActivityResult with code 114. Once the file is gone,
 * DeleteImageTask removes its database row and its GlobalVariable.locatedImages entry, regroups
 * the images and goes back.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityImagePreviewScreenBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ImageDeleteDialogBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewScreen extends BaseActivity {
    private Context context = this;
    ActivityImagePreviewScreenBinding binding;
    /**
     * Holds the "uri" extra unchanged: a file path, or a Uri string when type is 3. The same
     * string is used for display, sharing, deletion and the database cleanup.
     */
    String path;
    Dialog dialog;
/**
 * Types 0 and 3 have their own delete branches; any other value, including the -1 default when no
 * extra is sent, takes the last branch.
 */
int type=-1;
    /**
     * Cleared before each scan so that the delete request carries only the current image's Uri.
     */
    List<Uri> uris = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Image_Preview");
        binding = ActivityImagePreviewScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();


        Intent intent = getIntent();
        path = intent.getStringExtra("uri");
        type= intent.getIntExtra("type", -1);
        Log.d("TAG", "onCreate: " + path);
        Glide.with(binding.imageView).load(path).into(binding.imageView);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled for 2000 ms, so repeated taps in that window do not
                // open several choosers.
                binding.shareButton.setEnabled(false);
                shareImage(Uri.parse(path));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shareButton.setEnabled(true);
                    }
                }, 2000);

            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmationDialog();
            }
        });
    }

    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.deleteButton, 90, 90, true);
        HelperResizer.setSize(binding.shareButton, 90, 90, true);


    }

    public void shareImage(Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        // Use FileProvider to get the content URI; a content URI is shared as it is
        Uri contentUri = "content".equals(imageUri.getScheme()) ? imageUri : FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".provider",
                new File(imageUri.getPath())
        );

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        // Add share text with app link
        String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String watermarkText = "Image shared by GPS Camera app. Download the app now at " + appLink;

        // EXTRA_TEXT adds a message with a store link built from getPackageName, sent along with
        // the image.
        shareIntent.putExtra(Intent.EXTRA_TEXT, watermarkText);

        startActivity(Intent.createChooser(shareIntent, "Share image via"));
    }

    public void showDeleteConfirmationDialog() {

         // Kept in a field so that both button listeners can dismiss it.
         dialog = new Dialog(context, R.style.ThemeGpsMapCamera);
        dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageDeleteDialogBinding dialogBinding = ImageDeleteDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.setSize(dialogBinding.imageDeleteDialog, 755, 485, true);
        HelperResizer.setSize(dialogBinding.closeDialog, 75, 75, true);
        HelperResizer.setSize(dialogBinding.delete, 635, 125, true);
        dialogBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any error from deleteImage is rethrown as an unchecked exception, and in that
                // case the dialog is not dismissed.
                try {
                    deleteImage();
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
                dialog.dismiss();
            }
        });
        dialogBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 114:
                // 114 is the request code used by requestDeletePermission, so this branch runs only
                // after the user confirms the system delete prompt.
                if (resultCode == RESULT_OK) {

                    // The system has already removed the file, so only the database row and the
                    // in-memory list are left to clean up.
                    new DeleteImageTask().execute(path);

                    Toast.makeText(context, R.string.image_deleted_successfully, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Also reached when the user declines the prompt.
                    Toast.makeText(context, R.string.failed_to_delete_image, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
    }


    public void deleteImage() {
        // Type 0 treats path as a file path and returns with no message when the file is missing,
        // whereas the other two branches show a failure toast.
        if(type==0){
            File file = new File(path);

            // Check if the file exists
            if (!file.exists()) {
                return; // File not found, nothing to delete
            }

            // Attempt to delete the file
            if (file.delete()) {
                // The scan lets the media store drop its entry for the deleted file.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);

                new DeleteImageTask().execute(path);

            } else {
                // When File.delete fails the file still exists, so scanning it yields its media
                // Uri, and the callback passes that Uri to the system delete prompt.
                uris.clear();
                MediaScannerConnection.scanFile(this,
                        new String[]{path},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                uris.add(uri);
                                // requestDeletePermission acts only on API 30 (R) and later, so on
                                // older versions a failed delete ends here with no prompt and no
                                // message.
                                requestDeletePermission(uris);
                            }
                        });
            }
        }
        else if (type==3){
            // Type 3 holds a Uri string, which getFilePathFromUri resolves to a file path.
            String newpath=getFilePathFromUri(Uri.parse(path));

            // A Uri that resolves to no path counts as a missing file.
            File file = newpath == null ? null : new File(newpath);
            if (file == null || !file.exists()) {
                Toast.makeText(context, getString(R.string.failed_to_delete_image), Toast.LENGTH_SHORT).show();
            }
            else {
                if (file.delete()) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    new DeleteImageTask().execute(path);

                } else {
                        uris.clear();
                        // newpath is scanned here because path holds a Uri string, not a file
                        // path.
                        MediaScannerConnection.scanFile(this,
                                new String[]{newpath},
                                null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                        uris.add(uri);
                                        requestDeletePermission(uris);
                                    }
                                });

                }
            }
        }
        else{
            File file=new File(path);



            if (!file.exists()) {
                Toast.makeText(context, getString(R.string.failed_to_delete_image), Toast.LENGTH_SHORT).show();
            }
            else {
                if (file.delete()) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    new DeleteImageTask().execute(path);

                } else {
                    uris.clear();
                    MediaScannerConnection.scanFile(this,
                            new String[]{path},
                            null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    uris.add(uri);
                                    requestDeletePermission(uris);
                                }
                            });
                }
            }
        }



    }

    /**
     * Request code 114 ties the user's answer to the matching branch in onActivityResult.
     */
    public void requestDeletePermission(List<Uri> uris) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            try {
                // createDeleteRequest builds a system prompt that asks the user to allow deleting
                // every Uri in the list.
                startIntentSenderForResult(MediaStore.createDeleteRequest(getContentResolver(), uris).getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG22", "requestDeletePermission: "+e.getMessage());
            }

        }
    }

    private String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        String filePath = null;
        // Content Uris are resolved through the MediaStore DATA column, which may be missing or
        // null; file Uris use their path; any other scheme, including none, gives null.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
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
    private class DeleteImageTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String imagePath = params[0];
            Log.d("TAG22", "doInBackground: "+imagePath);
            if (imagePath != null) {
                Log.d("TAG22", "Path is " + imagePath);
                int count = GlobalVariable.appDatabase.imageDataDao().getImageCount(imagePath.replace("file://", ""));
                if (count > 0) {
                    GlobalVariable.appDatabase.imageDataDao().deleteImage(imagePath.replace("file://", ""));
                    // The in-memory list is searched with the path as given, with no prefix
                    // removed.
                    GlobalVariable.locatedImages.remove(imagePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread once the database work is done, regroups the images and then
            // leaves the screen.
            SimpleFunctionUtils.groupImagesByLocation();
            onBackPressed();
        }
    }
}
