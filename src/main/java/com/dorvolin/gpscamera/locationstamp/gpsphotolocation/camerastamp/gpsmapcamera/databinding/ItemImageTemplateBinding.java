/*
 * View binding for the item_image_template layout, which has a check icon and a template image
 * inside a RelativeLayout root. Inflation goes through bind, which resolves the two children in a
 * fixed order: checkIcon, then imageTemplate. bind constructs the binding only when both are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("ALL")
public final class ItemImageTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView imageTemplate;

  private ItemImageTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ImageView imageTemplate) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.imageTemplate = imageTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root pointing at the inflated layout, which
    // bind requires; attaching inside inflate would yield the parent instead.
    View root = inflater.inflate(R.layout.item_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit to the error path, carrying the
    // current value of id.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // Because id is updated first, a missing imageTemplate is reported by its own name even
      // though checkIcon succeeded.
      id = R.id.imageTemplate;
      ImageView imageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplate == null) {
        break missingId;
      }

      // Both children are present here; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ItemImageTemplateBinding((RelativeLayout) rootView, checkIcon, imageTemplate);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
