/*
 * Gives typed access to the views of the activity_image_preview_screen layout: a toolbar holding
 * back, share and delete buttons, a main ImageView and a banner area. The static inflate and bind
 * methods lead to ViewDataBinding helpers with this layout's resource id, and the concrete
 * subclass passes the views it finds into the protected constructor. That constructor stores each
 * view once in a public final field.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.google.android.gms.ads.ego.banner.BannerAd;

public abstract class ActivityImagePreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The view at this id must be the imported banner class, or the subclass's cast fails when the
   * binding is built.
   */
  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The parameters follow the fields in alphabetical order. The subclass's super call must list
   * its casts in this same order.
   */
  protected ActivityImagePreviewScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, BannerAd bannerAd, RelativeLayout btm1,
      ImageView deleteButton, ImageView imageView, LinearLayout linearLayout,
      RelativeLayout myLayout, ImageView shareButton, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bannerAd = bannerAd;
    this.btm1 = btm1;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.myLayout = myLayout;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component and attaches the views to root when attachToRoot is true.
   */
  @NonNull
  public static ActivityImagePreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to inflate this layout and build the matching binding.
    return ViewDataBinding.<ActivityImagePreviewScreenBinding>inflateInternal(inflater, R.layout.activity_image_preview_screen, root, attachToRoot, component);
  }

  /**
   * Creates a detached binding; the caller adds getRoot() to a window or parent.
   */
  @NonNull
  public static ActivityImagePreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot mean the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityImagePreviewScreenBinding>inflateInternal(inflater, R.layout.activity_image_preview_screen, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new copy.
   */
  public static ActivityImagePreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind checks the view against this layout id; the cast narrows the general
    // binding result to this class.
    return (ActivityImagePreviewScreenBinding)bind(component, view, R.layout.activity_image_preview_screen);
  }
}
