package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.google.android.gms.ads.ego.banner.BannerAd;

/**
 * Abstract binding for the banner ad holder (R.layout.ads_layout_banner). It holds the views that
 * have ids; the layout declares no variables. The concrete instance comes from inflateInternal or
 * bind.
 */
public abstract class AdsLayoutBannerBinding extends ViewDataBinding {

  @NonNull
  public final BannerAd bannerAd;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected AdsLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BannerAd bannerAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
  }

  @NonNull
  public static AdsLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsLayoutBannerBinding>inflateInternal(inflater, R.layout.ads_layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdsLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<AdsLayoutBannerBinding>inflateInternal(inflater, R.layout.ads_layout_banner, null, false, component);
  }

  public static AdsLayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ads_layout_banner.
    return (AdsLayoutBannerBinding)bind(component, view, R.layout.ads_layout_banner);
  }
}
