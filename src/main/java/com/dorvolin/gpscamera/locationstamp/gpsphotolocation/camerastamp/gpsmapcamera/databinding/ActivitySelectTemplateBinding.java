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
 * Abstract binding for the template picker screen (R.layout.activity_select_template). It holds the
 * views that have ids; the layout declares no variables. The concrete instance comes from
 * inflateInternal or bind.
 */
public abstract class ActivitySelectTemplateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The views are passed in field (alphabetical) order; the subclass picks them from its slots.
   */
  protected ActivitySelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backButton,
      @NonNull RecyclerView recycleView,
      @NonNull LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTemplateBinding>inflateInternal(inflater, R.layout.activity_select_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivitySelectTemplateBinding>inflateInternal(inflater, R.layout.activity_select_template, null, false, component);
  }

  public static ActivitySelectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_template.
    return (ActivitySelectTemplateBinding)bind(component, view, R.layout.activity_select_template);
  }
}
