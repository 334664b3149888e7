/*
 * Gives typed access to the views of R.layout.change_temp_format_dialog_bg: a LinearLayout held as
 * changeTempFormatDialog, an ImageView held as closeDialog and three TextViews. The non-deprecated
 * inflate and bind overloads delegate to deprecated variants that carry an explicit component
 * object. They pass DataBindingUtil.getDefaultComponent() as that object. The subclass supplies
 * the five views once through the protected constructor, and the fields are final.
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

public abstract class ChangeTempFormatDialogBgBinding extends ViewDataBinding {
    public final TextView ceclTempFormat;
    public final LinearLayout changeTempFormatDialog;
    public final ImageView closeDialog;
    public final TextView ferhTempFormat;
    public final TextView kelTempFormat;

    /**
     * Argument order is ceclTempFormat, changeTempFormatDialog, closeDialog, ferhTempFormat,
     * kelTempFormat. Because the three TextViews share a type, swapping textView with textView2 or
     * textView3 would compile and bind the wrong views.
     */
    protected ChangeTempFormatDialogBgBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ceclTempFormat = textView;
        this.changeTempFormatDialog = linearLayout;
        this.closeDialog = imageView;
        this.ferhTempFormat = textView2;
        this.kelTempFormat = textView3;
    }

    /**
     * Attaches the root to viewGroup only when z is true. Otherwise viewGroup only lends layout
     * params.
     */
    public static ChangeTempFormatDialogBgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeTempFormatDialogBgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChangeTempFormatDialogBgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_temp_format_dialog_bg, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static ChangeTempFormatDialogBgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeTempFormatDialogBgBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChangeTempFormatDialogBgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_temp_format_dialog_bg, null, false, obj);
    }

    /**
     * The view must come from change_temp_format_dialog_bg for the cast in the overload below to
     * hold.
     */
    public static ChangeTempFormatDialogBgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeTempFormatDialogBgBinding bind(View view, Object obj) {
        return (ChangeTempFormatDialogBgBinding) bind(obj, view, R.layout.change_temp_format_dialog_bg);
    }
}
