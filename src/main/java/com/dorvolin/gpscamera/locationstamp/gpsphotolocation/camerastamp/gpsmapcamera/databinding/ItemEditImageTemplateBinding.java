/*
 * View binding for the item_edit_image_template layout, holding a check icon and a template image
 * under a RelativeLayout root. The inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind looks up checkIcon first, then imageTemplate, and stops at the first
 * one missing, throwing a NullPointerException that names that id.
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
public final class ItemEditImageTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView imageTemplate;

  private ItemEditImageTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView imageTemplate) {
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
  public static ItemEditImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static ItemEditImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually, so that bind receives the layout's
    // own root rather than the parent LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_edit_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditImageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw below, with id naming the view
    // that was absent.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error names the latest failure; if checkIcon is
      // found but imageTemplate is not, the message names imageTemplate.
      id = R.id.imageTemplate;
      ImageView imageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplate == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root element type in the layout, or a
      // ClassCastException follows.
      return new ItemEditImageTemplateBinding((RelativeLayout) rootView, checkIcon, imageTemplate);
    }
    // The numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
