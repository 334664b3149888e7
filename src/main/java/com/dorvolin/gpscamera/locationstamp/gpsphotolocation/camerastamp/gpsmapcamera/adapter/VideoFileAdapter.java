/*
 * Shows a grid of video thumbnails and opens a video preview when a thumbnail is tapped. On each
 * bind, the holder records its video URI and starts a background task that grabs a frame with
 * MediaMetadataRetriever and scales it to 500 by 500. On the main thread, the frame is handed to
 * Glide only if the holder still shows that same URI and the activity is still alive. A tap shows
 * an ad first and opens VideoPreviewScreen once the ad closes or fails to display.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.VideoPreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class VideoFileAdapter extends RecyclerView.Adapter<VideoFileAdapter.ImageViewHolder> {
    /**
     * Held as an Activity because EzAdControl needs one and onPostExecute checks whether it is
     * finishing or destroyed.
     */
    public Activity context;
    private List<Uri> uriList;

    public VideoFileAdapter(Activity context, List<Uri> uriList) {
        this.context = context;
        this.uriList = uriList;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The URI is read by the holder's current adapter position and then captured by the click
        // listener below.
        Uri uri = uriList.get(holder.getAdapterPosition());
        holder.loadVideoThumbnail(uri);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh callback is set on each tap. The preview opens from onDisplayFaild or
                // onClosed, and onDisplay does nothing.
                EzAdControl.getInstance(context).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onDisplayFaild() {
                        openPreview(uri);
                    }

                    @Override
                    public void onClosed() {
                        openPreview(uri);

                    }
                }).showAds();
            }
        });
    }

    /**
     * The context is an Activity, so startActivity needs no new-task flag. The fixed "type" value
     * 0 goes along with the URI string.
     */
    private void openPreview(Uri uri) {
        Intent intent = new Intent(context, VideoPreviewScreen.class);
        intent.putExtra("uri", uri.toString());
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return uriList.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        // The video this row shows now; a recycled row gets a new one.
        private Uri boundUri;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.thumbnailImageView);
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(imageView, 480, 600, false);
            HelperResizer.setSize(itemView.findViewById(R.id.playButton), 100, 100, false);

        }
        /**
         * boundUri is set before the task starts, so a later bind overwrites it and makes any
         * earlier task's result stale.
         */
        public void loadVideoThumbnail(Uri videoUri) {
            boundUri = videoUri;
            new VideoThumbnailLoaderTask(this, videoUri).execute();
        }
        /**
         * Each bind starts its own task. For example, a row bound to video A and then recycled to
         * video B runs two tasks, and A's frame is dropped in onPostExecute because A no longer
         * equals boundUri.
         */
        private class VideoThumbnailLoaderTask extends AsyncTask<Void, Void, Bitmap> {
            /**
             * The holder is read through this reference in both background and main-thread steps.
             * onPostExecute skips the load if it has been cleared.
             */
            private WeakReference<ImageViewHolder> holderReference;
            private Uri videoUri;

            public VideoThumbnailLoaderTask(ImageViewHolder holder, Uri videoUri) {
                this.holderReference = new WeakReference<>(holder);
                this.videoUri = videoUri;
            }

            @Override
            public Bitmap doInBackground(Void... params) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // The data source is opened with the context of the holder's item view.
                    retriever.setDataSource(holderReference.get().itemView.getContext(), videoUri);
                    // getFrameAtTime with no argument returns a frame the retriever picks, or null
                    // if none can be decoded.
                    Bitmap thumbnail = retriever.getFrameAtTime();
                    if (thumbnail != null) {
                        // The frame is stretched to a fixed square without keeping its aspect
                        // ratio, so a 1920 by 1080 frame becomes 500 by 500.
                        return Bitmap.createScaledBitmap(thumbnail, 500, 500, false);
                    }
                } catch (Exception e) {
                    // Any failure while opening or reading the video is only printed, and the task
                    // then falls through to return null.
                    e.printStackTrace();
                } finally {
                    // release runs in finally, so the retriever is freed whether a frame came back
                    // or an exception was caught. An IOException from release is rethrown
                    // unchecked.
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                // A null result means no thumbnail, and onPostExecute leaves the image view as it
                // was.
                return null;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                ImageViewHolder holder = holderReference.get();
                // Skips the load when the holder is gone or now shows another video, no frame came
                // back, or the activity is finishing or destroyed. Glide refuses to start a load
                // for a destroyed activity.
                if (holder != null && videoUri.equals(holder.boundUri) && bitmap != null && !context.isDestroyed() && !context.isFinishing()) {
                    // The bitmap is loaded through the image view's own context, and Glide places
                    // it into that view.
                    Glide.with(holder.imageView.getContext())
                            .load(bitmap)
                            .into(holder.imageView);
                }
            }
        }
    }
}
