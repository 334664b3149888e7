/*
 * Shows a grid of images whose URIs arrive as strings, loading each one with Glide. Tapping an
 * image first asks EzAdControl to show an ad. The preview screen opens once the ad closes or fails
 * to display. The context must be an Activity, because the click handler casts it to one.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.ImagePreviewScreen;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

import java.util.List;

public class ImageFileAdapter extends RecyclerView.Adapter<ImageFileAdapter.ImageViewHolder> {
    List<String> uriList;
    Context context;

    public ImageFileAdapter(Context context, List<String> uriList) {
        this.context = context;
        this.uriList = uriList;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Each stored string is parsed into a Uri before Glide loads it into the cell.
        Uri uri = Uri.parse(uriList.get(holder.getAdapterPosition()));
        Glide.with(context)
                .load(uri)
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh ad callback is set on each tap. onDisplay does nothing, so the preview
                // opens only from onDisplayFaild or onClosed, whichever the ad control calls.
                EzAdControl.getInstance((Activity) context).setShowAdCallback(new ShowAdCallback() {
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
     * Passes the image URI back as a string, together with a fixed "type" value of 3.
     */
    private void openPreview(Uri uri) {
        Intent intent = new Intent(context, ImagePreviewScreen.class);
        intent.putExtra("uri", uri.toString());
        intent.putExtra("type", 3);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return uriList.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gridImageView);
            HelperResizer.getheightandwidth(context);
            // Each cell is sized to 480 by 600 after the screen size is read.
            HelperResizer.setSize(imageView, 480, 600, true);
        }
    }
}
