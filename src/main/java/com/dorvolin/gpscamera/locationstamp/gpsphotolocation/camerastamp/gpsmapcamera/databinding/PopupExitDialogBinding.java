/*
 * View binding for the popup_exit_dialog layout: a RelativeLayout root holding two linear
 * containers and three relative layouts for the no, rate and yes areas. The inflate overloads
 * inflate the layout, optionally attach it, and call bind. bind resolves dialogexit, ebottom, no,
 * rate and yes in that order. It constructs the binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public final class PopupExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogexit;

  @NonNull
  public final LinearLayout ebottom;

  /**
   * no, rate and yes are typed as RelativeLayout, so each id in the layout must belong to a view
   * of that type.
   */
  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final RelativeLayout rate;

  @NonNull
  public final RelativeLayout yes;

  private PopupExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogexit, @NonNull LinearLayout ebottom, @NonNull RelativeLayout no,
      @NonNull RelativeLayout rate, @NonNull RelativeLayout yes) {
    this.rootView = rootView;
    this.dialogexit = dialogexit;
    this.ebottom = ebottom;
    this.no = no;
    this.rate = rate;
    this.yes = yes;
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
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout's own RelativeLayout; attaching inside
    // inflate would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.popup_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any of the five lookups can jump past the constructor call to the error path, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.dialogexit;
      LinearLayout dialogexit = ViewBindings.findChildViewById(rootView, id);
      if (dialogexit == null) {
        break missingId;
      }

      id = R.id.ebottom;
      LinearLayout ebottom = ViewBindings.findChildViewById(rootView, id);
      if (ebottom == null) {
        break missingId;
      }

      // id is updated before each lookup, so if dialogexit and ebottom resolve but no does not,
      // the message names no and the later two are skipped.
      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rate;
      RelativeLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // yes is checked last, so it is reported only when the other four were found.
      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all five children exist; the arguments follow the constructor's
      // parameter order.
      return new PopupExitDialogBinding((RelativeLayout) rootView, dialogexit, ebottom, no, rate,
          yes);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
