package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * Abstract binding for the saved videos screen (R.layout.activity_see_video). It holds the views
 * that have ids; the layout declares no variables. The concrete instance comes from inflateInternal
 * or bind.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final ImageView noDataFoundImage;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backButton,
      @NonNull LinearLayout noDataFound,
      @NonNull ImageView noDataFoundImage,
      @NonNull LinearLayout toolbar,
      @NonNull RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noDataFound = noDataFound;
    this.noDataFoundImage = noDataFoundImage;
    this.toolbar = toolbar;
    this.videoRecycler = videoRecycler;
  }

  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeVideoBinding>inflateInternal(inflater, R.layout.activity_see_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivitySeeVideoBinding>inflateInternal(inflater, R.layout.activity_see_video, null, false, component);
  }

  public static ActivitySeeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_see_video.
    return (ActivitySeeVideoBinding)bind(component, view, R.layout.activity_see_video);
  }
}
