/*
 * Abstract data-binding base for the select_date_format_dialog layout, exposing its container,
 * close icon and three date-format text views as public fields. The static inflate methods pass
 * the select_date_format_dialog layout id to ViewDataBinding.inflateInternal, and the bind methods
 * pass it to the base bind; both return the result typed as this class. Overloads without a
 * component supply DataBindingUtil's default one, and the deprecated overloads take the component
 * explicitly. A subclass must pass all five views, already cast, into the protected constructor.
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

public abstract class SelectDateFormatDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout changeDateFormatDialog;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView ddmmyyyyDateFormat;

  @NonNull
  public final TextView mmddyyyyDateFormat;

  @NonNull
  public final TextView yyyymmddDateFormat;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the views follow in this parameter order, so a subclass must pass them in the same order.
   */
  protected SelectDateFormatDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout changeDateFormatDialog,
      @NonNull ImageView closeDialog, @NonNull TextView ddmmyyyyDateFormat,
      @NonNull TextView mmddyyyyDateFormat, @NonNull TextView yyyymmddDateFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDateFormatDialog = changeDateFormatDialog;
    this.closeDialog = closeDialog;
    this.ddmmyyyyDateFormat = ddmmyyyyDateFormat;
    this.mmddyyyyDateFormat = mmddyyyyDateFormat;
    this.yyyymmddDateFormat = yyyymmddDateFormat;
  }

  @NonNull
  public static SelectDateFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDateFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the type argument makes the result this binding
    // type.
    return ViewDataBinding.<SelectDateFormatDialogBinding>inflateInternal(inflater, R.layout.select_date_format_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDateFormatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDateFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for placing the returned root in
    // a view hierarchy.
    return ViewDataBinding.<SelectDateFormatDialogBinding>inflateInternal(inflater, R.layout.select_date_format_dialog, null, false, component);
  }

  public static SelectDateFormatDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDateFormatDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component before the view and returns a general binding, which is
    // cast to this type here.
    return (SelectDateFormatDialogBinding)bind(component, view, R.layout.select_date_format_dialog);
  }
}
