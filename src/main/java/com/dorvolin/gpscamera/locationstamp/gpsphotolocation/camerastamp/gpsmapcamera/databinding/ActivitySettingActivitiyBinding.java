/*
 * Declares the abstract binding for the settings layout, whose 22 views with ids are a back
 * ImageView, a toolbar LinearLayout and ten rows, each made of a LinearLayout button and an
 * ImageView icon. The protected constructor stores each view in a final public field once, in the
 * order a concrete subclass passes them after mapping the tree into slots. The static inflate
 * overloads either take the default component from DataBindingUtil or accept one explicitly; the
 * explicit ones pass R.layout.activity_setting_activitiy to ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated instead.
 */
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
 * Abstract binding for the settings screen (R.layout.activity_setting_activitiy). It holds the
 * views that have ids; the layout declares no variables. The concrete instance comes from
 * inflateInternal or bind.
 */
public abstract class ActivitySettingActivitiyBinding extends ViewDataBinding {

  /**
   * Filled from slot 2 by the concrete binding, right after the toolbar in slot 1.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The name follows the layout id changDateImage as spelled; because 'D' sorts before 'e', it
   * comes second in the constructor, ahead of changeDateButton.
   */
  @NonNull
  public final ImageView changDateImage;

  /**
   * In the concrete binding each row's button takes an odd slot and its icon the next even one,
   * for example changeDateButton in 9 and changDateImage in 10.
   */
  @NonNull
  public final LinearLayout changeDateButton;

  @NonNull
  public final LinearLayout changeDateFormatButton;

  @NonNull
  public final ImageView changeDateFormatImage;

  /**
   * Slots 7 and 8 hold this button and changeMapTypeImage.
   */
  @NonNull
  public final LinearLayout changeMapTypeButton;

  @NonNull
  public final ImageView changeMapTypeImage;

  /**
   * Slots 13 and 14 hold this button and changeTemperatureFormatImage.
   */
  @NonNull
  public final LinearLayout changeTemperatureFormatButton;

  @NonNull
  public final ImageView changeTemperatureFormatImage;

  @NonNull
  public final LinearLayout changeTimeButton;

  /**
   * Alphabetical order puts this between changeTimeButton and changeTimeImage, so the time row's
   * two views are split in the constructor.
   */
  @NonNull
  public final LinearLayout changeTimeFormatButton;

  @NonNull
  public final ImageView changeTimeFormatImage;

  /**
   * Comes thirteenth in the constructor, after changeTimeFormatImage, although the concrete
   * binding fills it from slot 12, next to changeTimeButton in slot 11.
   */
  @NonNull
  public final ImageView changeTimeImage;

  @NonNull
  public final LinearLayout languageButton;

  @NonNull
  public final ImageView languageImage;

  /**
   * The premium row takes slots 3 and 4, first among the rows in the layout.
   */
  @NonNull
  public final LinearLayout premiumButton;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final LinearLayout privacyButton;

  @NonNull
  public final ImageView privacyImage;

  /**
   * The share row takes the last slots, 21 and 22.
   */
  @NonNull
  public final LinearLayout shareAppButton;

  @NonNull
  public final ImageView shareImage;

  /**
   * Last in constructor order, but filled from slot 1, the first id in the layout.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivitySettingActivitiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backButton,
      @NonNull ImageView changDateImage,
      @NonNull LinearLayout changeDateButton,
      @NonNull LinearLayout changeDateFormatButton,
      @NonNull ImageView changeDateFormatImage,
      @NonNull LinearLayout changeMapTypeButton,
      @NonNull ImageView changeMapTypeImage,
      @NonNull LinearLayout changeTemperatureFormatButton,
      @NonNull ImageView changeTemperatureFormatImage,
      @NonNull LinearLayout changeTimeButton,
      @NonNull LinearLayout changeTimeFormatButton,
      @NonNull ImageView changeTimeFormatImage,
      @NonNull ImageView changeTimeImage,
      @NonNull LinearLayout languageButton,
      @NonNull ImageView languageImage,
      @NonNull LinearLayout premiumButton,
      @NonNull ImageView premiumImage,
      @NonNull LinearLayout privacyButton,
      @NonNull ImageView privacyImage,
      @NonNull LinearLayout shareAppButton,
      @NonNull ImageView shareImage,
      @NonNull LinearLayout toolbar) {
    // The base constructor must run before any field is set; the concrete binding passes 0 as the
    // field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.changDateImage = changDateImage;
    this.changeDateButton = changeDateButton;
    this.changeDateFormatButton = changeDateFormatButton;
    this.changeDateFormatImage = changeDateFormatImage;
    this.changeMapTypeButton = changeMapTypeButton;
    this.changeMapTypeImage = changeMapTypeImage;
    this.changeTemperatureFormatButton = changeTemperatureFormatButton;
    this.changeTemperatureFormatImage = changeTemperatureFormatImage;
    this.changeTimeButton = changeTimeButton;
    this.changeTimeFormatButton = changeTimeFormatButton;
    this.changeTimeFormatImage = changeTimeFormatImage;
    this.changeTimeImage = changeTimeImage;
    this.languageButton = languageButton;
    this.languageImage = languageImage;
    this.premiumButton = premiumButton;
    this.premiumImage = premiumImage;
    this.privacyButton = privacyButton;
    this.privacyImage = privacyImage;
    this.shareAppButton = shareAppButton;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the layout's root tag.
    return ViewDataBinding.<ActivitySettingActivitiyBinding>inflateInternal(inflater, R.layout.activity_setting_activitiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with no parent: it takes the default component and delegates below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivitySettingActivitiyBinding>inflateInternal(inflater, R.layout.activity_setting_activitiy, null, false, component);
  }

  public static ActivitySettingActivitiyBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingActivitiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_activitiy.
    return (ActivitySettingActivitiyBinding)bind(component, view, R.layout.activity_setting_activitiy);
  }
}
