package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * Abstract binding for the video delete dialog (R.layout.video_delete_dialog). It holds the views
 * that have ids; the layout declares no variables. The concrete instance comes from inflateInternal
 * or bind.
 */
public abstract class VideoDeleteDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout imageDeleteDialog;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected VideoDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView closeDialog,
      @NonNull TextView delete,
      @NonNull LinearLayout imageDeleteDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.delete = delete;
    this.imageDeleteDialog = imageDeleteDialog;
  }

  @NonNull
  public static VideoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDeleteDialogBinding>inflateInternal(inflater, R.layout.video_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<VideoDeleteDialogBinding>inflateInternal(inflater, R.layout.video_delete_dialog, null, false, component);
  }

  public static VideoDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_delete_dialog.
    return (VideoDeleteDialogBinding)bind(component, view, R.layout.video_delete_dialog);
  }
}
