/*
 * View binding for the item_video layout: a play button and a thumbnail image under a
 * RelativeLayout root. The inflate overloads inflate the layout, add it to the parent if asked,
 * and call bind. bind checks playButton first, then thumbnailImageView. The binding is returned
 * only if both exist; otherwise bind throws a NullPointerException naming the first id not found.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("ALL")
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView thumbnailImageView;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playButton,
      @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind needs; attachment
    // happens separately just below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks to the code after this block, where id still identifies
    // the missing view.
    missingId: {
      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reassigning id before this lookup means that, when playButton exists but the thumbnail
      // does not, the thumbnail's id is reported.
      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemVideoBinding((RelativeLayout) rootView, playButton, thumbnailImageView);
    }
    // The failing id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
