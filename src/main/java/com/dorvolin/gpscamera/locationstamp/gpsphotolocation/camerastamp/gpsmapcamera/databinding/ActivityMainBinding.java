/*
 * Gives the home screen's code typed, final references to its eight views that have ids. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and bind in the inherited bind. The
 * subclasses ActivityMainBindingImpl and ActivityMainBindingArImpl build their instances through
 * the protected constructor, passing views picked from their own slots.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * Abstract binding for the home screen (R.layout.activity_main). It holds the views that have ids;
 * the layout declares no variables. The concrete instance comes from inflateInternal or bind.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView captureImageButton;

  @NonNull
  public final TextView editExistingImageButton;

  @NonNull
  public final TextView seeImagesButton;

  @NonNull
  public final TextView seeLocationWiseMedia;

  @NonNull
  public final TextView seeVideoButton;

  @NonNull
  public final TextView selectTemplate;

  @NonNull
  public final TextView setLocation;

  /**
   * The only ImageView; both subclasses take it from slot 1, the first id in the layout.
   */
  @NonNull
  public final ImageView settingButton;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView captureImageButton,
      @NonNull TextView editExistingImageButton,
      @NonNull TextView seeImagesButton,
      @NonNull TextView seeLocationWiseMedia,
      @NonNull TextView seeVideoButton,
      @NonNull TextView selectTemplate,
      @NonNull TextView setLocation,
      @NonNull ImageView settingButton) {
    // Both subclasses pass 0 for _localFieldCount, as the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Seven parameters share the type TextView, so a subclass passing two of them in swapped order
    // still compiles but wires, say, setLocation to the selectTemplate view; slots 4 and 3 must go
    // to the seventh and sixth parameters.
    this.captureImageButton = captureImageButton;
    this.editExistingImageButton = editExistingImageButton;
    this.seeImagesButton = seeImagesButton;
    this.seeLocationWiseMedia = seeLocationWiseMedia;
    this.seeVideoButton = seeVideoButton;
    this.selectTemplate = selectTemplate;
    this.setLocation = setLocation;
    this.settingButton = settingButton;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
