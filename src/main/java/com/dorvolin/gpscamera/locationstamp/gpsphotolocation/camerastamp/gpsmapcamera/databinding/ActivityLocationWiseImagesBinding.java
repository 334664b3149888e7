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

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * Abstract binding for the location-wise media map screen (R.layout.activity_location_wise_images).
 * It holds the views that have ids; the layout declares no variables. The concrete instance comes
 * from inflateInternal or bind.
 */
public abstract class ActivityLocationWiseImagesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivityLocationWiseImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backButton,
      @NonNull LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLocationWiseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationWiseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationWiseImagesBinding>inflateInternal(inflater, R.layout.activity_location_wise_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationWiseImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationWiseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivityLocationWiseImagesBinding>inflateInternal(inflater, R.layout.activity_location_wise_images, null, false, component);
  }

  public static ActivityLocationWiseImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationWiseImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_location_wise_images.
    return (ActivityLocationWiseImagesBinding)bind(component, view, R.layout.activity_location_wise_images);
  }
}
