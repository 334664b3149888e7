/*
 * Saves a screenshot of a view as a full-quality JPEG in the public DCIM/GPSMapCamera folder and
 * registers it with the media scanner. It then stores the file path with the current
 * GlobalVariable coordinates through a background database task, which afterwards regroups images
 * by location. Control runs saveViewAsImage, then saveBitmapToFile, then InsertImageTask. The same
 * folder and timestamp scheme give video file paths, and a stored image path can be turned into a
 * tiny bitmap icon for a map marker.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * Captures the view through its drawing cache, so the view must already be laid out with a
     * non-zero size. The locationButton found inside it is hidden before capture and stays hidden
     * afterwards. Returns the saved file path.
     */
    public static String saveViewAsImage(View view, Context context) {
        view.setDrawingCacheEnabled(true);
        view.findViewById(R.id.locationButton).setVisibility(View.GONE);
        // The cached bitmap is copied before the cache is disabled, because disabling it discards
        // the cache.
        Bitmap screenshotBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return saveBitmapToFile(screenshotBitmap, context);
    }

    private static String saveBitmapToFile(Bitmap bitmap, Context context) {
        // Names are unique only to the second. Two saves within one second get the same VIEW_
        // name, and the second overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPSMapCamera");

        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        File outputFile = new File(outputDir, "VIEW_" + timeStamp + ".jpg");

        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Toast.makeText(context, context.getString(R.string.image_saved_successfully), Toast.LENGTH_SHORT).show();

            // Only the path goes to the task. The coordinates are read from GlobalVariable when
            // the task runs, not when the file was written.
            new InsertImageTask(context, outputFile.getAbsolutePath()).execute();
            // Notify media gallery
            MediaScannerConnection.scanFile(context, new String[]{outputFile.getAbsolutePath()}, null, (path, uri) -> {
                // File scanning completed
            });

        } catch (IOException e) {
            Toast.makeText(context, context.getString(R.string.failed_to_save_image), Toast.LENGTH_SHORT).show();
            Log.d("TAG22", "saveBitmapToFile: " + e.getMessage());
            e.printStackTrace();
        }

        // Returned even when writing failed, so a caller can receive a path with no file behind
        // it.
        return outputFile.getAbsolutePath();
    }

    private static class InsertImageTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private String imagePath;

        // Constructor to pass the context and image path
        public InsertImageTask(Context context, String imagePath) {
            this.context = context;
            this.imagePath = imagePath;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Dereferences GlobalVariable.appDatabase, so it must be assigned before any
            // screenshot is saved.
            GlobalVariable.appDatabase.imageDataDao().insertImage(imagePath, GlobalVariable.latitude, GlobalVariable.longitude);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d("TAG22", "onPostExecute: Image saved to database");
            // Called on the main thread once the insert has finished.
            SimpleFunctionUtils.groupImagesByLocation();

        }
    }



    /**
     * extension is appended verbatim, so it needs its dot: ".mp4" gives VIDEO_, then the
     * yyyyMMdd_HHmmss stamp, then .mp4. Only the File object is built and nothing is written to
     * disk. Returns null when the folder cannot be created or any exception occurs.
     */
    public static File getOutputMediaFile(String extension) {
        try {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPSMapCamera");

            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Log.e("FileUtils", "Error creating directory: " + mediaStorageDir.getAbsolutePath());
                return null;
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File mediaFile = new File(mediaStorageDir, "VIDEO_" + timeStamp + extension);

            Log.d("FileUtils", "File created: " + mediaFile.getAbsolutePath());
            return mediaFile;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "Error creating media file: " + e.getMessage());
            return null;
        }
    }

    private static Bitmap getBitmapFromUri(Context context, String uri) throws IOException {
        ContentResolver cr = context.getContentResolver();
        ParcelFileDescriptor pfd = null;

        Uri uriImg = Uri.parse("file://" + uri);

        File file = new File(uriImg.getPath());

        // Check if the file exists
        if (file.exists()) {
            // Proceed with opening the file
            pfd = cr.openFileDescriptor(uriImg, "r");
        } else {
            // File doesn't exist
            Log.e("TAG", "File does not exist: " + uriImg.toString());
            return null;
        }

        Bitmap bmp = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
        pfd.close();
        if (bmp == null) {
            throw new IOException("Cannot decode image: " + uriImg);
        }
        // Forced to 50 by 50 without keeping the aspect ratio or filtering, so a 4000x3000 photo
        // is squashed into a square marker.
        return Bitmap.createScaledBitmap(bmp,   50, 50, false);
    }

    // Loads the image at the given path as a small map marker icon; null (the map's default
    // marker) when the file is gone
    public static BitmapDescriptor getBitmapDescriptorFromBitmap(Context context, String uri) throws IOException {
        Bitmap bitmap = getBitmapFromUri(context, uri);
        // A decode failure surfaces as the IOException from getBitmapFromUri.
        return bitmap == null ? null : BitmapDescriptorFactory.fromBitmap(bitmap);
    }

}
