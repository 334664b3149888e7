/*
 * Declares the abstract binding for the set location layout: its final public fields hold the ten
 * views that carry ids, filled once by the protected constructor, which a concrete subclass calls
 * after it has mapped the inflated tree into slots. The static inflate overloads either take the
 * default component from DataBindingUtil or accept one explicitly, and the explicit ones pass
 * R.layout.activity_set_location to ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated instead of inflating a new one. Callers then reach each view
 * through its field rather than by looking it up.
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

/**
 * Abstract binding for the set location screen (R.layout.activity_set_location). It holds the views
 * that have ids; the layout declares no variables. The concrete instance comes from inflateInternal
 * or bind.
 */
public abstract class ActivitySetLocationBinding extends ViewDataBinding {

  /**
   * The fields are final, so each keeps the view set at construction for the binding's whole life;
   * addressValue is filled from slot 10 by the concrete binding.
   */
  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final LinearLayout latitudeLayout;

  @NonNull
  public final TextView latitudeValue;

  @NonNull
  public final LinearLayout locationInfoLayout;

  @NonNull
  public final LinearLayout longitudeLayout;

  @NonNull
  public final TextView longitudeValue;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivitySetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView addressValue,
      @NonNull ImageView backButton,
      @NonNull ImageView currentLocation,
      @NonNull ImageView doneButton,
      @NonNull LinearLayout latitudeLayout,
      @NonNull TextView latitudeValue,
      @NonNull LinearLayout locationInfoLayout,
      @NonNull LinearLayout longitudeLayout,
      @NonNull TextView longitudeValue,
      @NonNull LinearLayout toolbar) {
    // The base constructor must run before any field is set; the concrete binding passes 0 as the
    // field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.backButton = backButton;
    this.currentLocation = currentLocation;
    this.doneButton = doneButton;
    this.latitudeLayout = latitudeLayout;
    this.latitudeValue = latitudeValue;
    this.locationInfoLayout = locationInfoLayout;
    this.longitudeLayout = longitudeLayout;
    this.longitudeValue = longitudeValue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component and hands off to the four-argument overload, so
    // both forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the layout's root tag.
    return ViewDataBinding.<ActivitySetLocationBinding>inflateInternal(inflater, R.layout.activity_set_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with no parent: it takes the default component and delegates to the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivitySetLocationBinding>inflateInternal(inflater, R.layout.activity_set_location, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating one, using the default component.
   */
  public static ActivitySetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_location.
    return (ActivitySetLocationBinding)bind(component, view, R.layout.activity_set_location);
  }
}
