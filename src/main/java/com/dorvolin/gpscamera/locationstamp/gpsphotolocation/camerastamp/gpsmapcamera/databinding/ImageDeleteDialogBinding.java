/*
 * Abstract data-binding base for the image_delete_dialog layout, exposing its close icon, delete
 * text and container as public fields. The static inflate and bind methods delegate to
 * ViewDataBinding with the image_delete_dialog layout id and return the result typed as this
 * class. ImageDeleteDialogBindingImpl fills the three fields from the array slots found for their
 * ids. Overloads without a component argument pass DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
 */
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

public abstract class ImageDeleteDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout imageDeleteDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ImageDeleteDialogBindingImpl passes 0, and the three views arrive already cast by the caller.
   */
  protected ImageDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,@NonNull ImageView closeDialog, @NonNull TextView delete,
      @NonNull LinearLayout imageDeleteDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.delete = delete;
    this.imageDeleteDialog = imageDeleteDialog;
  }

  @NonNull
  public static ImageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot are
    // forwarded unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id selects what gets
    // inflated.
    return ViewDataBinding.<ImageDeleteDialogBinding>inflateInternal(inflater, R.layout.image_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ImageDeleteDialogBinding>inflateInternal(inflater, R.layout.image_delete_dialog, null, false, component);
  }

  public static ImageDeleteDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component before the view and returns an untyped binding, which is
    // cast to this class here.
    return (ImageDeleteDialogBinding)bind(component, view, R.layout.image_delete_dialog);
  }
}
