/*
 * Gives typed access to the views of R.layout.change_time_format_dialoge: a LinearLayout held as
 * changeTimeFormatDialog, an ImageView held as closeDialog, and two TextViews, hhmmTimeFormat and
 * hhmmaTimeFormat. Each non-deprecated inflate or bind overload forwards to a deprecated one that
 * takes a component object, supplying DataBindingUtil.getDefaultComponent(). Those variants call
 * ViewDataBinding to inflate the layout or to obtain the binding for an existing view. The four
 * fields are set once by the protected constructor.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

public abstract class ChangeTimeFormatDialogeBinding extends ViewDataBinding {
    public final LinearLayout changeTimeFormatDialog;
    public final ImageView closeDialog;
    public final TextView hhmmTimeFormat;
    public final TextView hhmmaTimeFormat;

    /**
     * textView becomes hhmmTimeFormat and textView2 becomes hhmmaTimeFormat. Both are TextViews,
     * so a call with the two swapped still compiles.
     */
    protected ChangeTimeFormatDialogeBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.changeTimeFormatDialog = linearLayout;
        this.closeDialog = imageView;
        this.hhmmTimeFormat = textView;
        this.hhmmaTimeFormat = textView2;
    }

    /**
     * With z true the root is added to viewGroup. With false, the root only borrows viewGroup's
     * layout params.
     */
    public static ChangeTimeFormatDialogeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeTimeFormatDialogeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChangeTimeFormatDialogeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_time_format_dialoge, viewGroup, z, obj);
    }

    public static ChangeTimeFormatDialogeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, giving a detached root.
     */
    @Deprecated
    public static ChangeTimeFormatDialogeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChangeTimeFormatDialogeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_time_format_dialoge, null, false, obj);
    }

    public static ChangeTimeFormatDialogeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view was inflated from change_time_format_dialoge.
     */
    @Deprecated
    public static ChangeTimeFormatDialogeBinding bind(View view, Object obj) {
        return (ChangeTimeFormatDialogeBinding) bind(obj, view, R.layout.change_time_format_dialoge);
    }
}
