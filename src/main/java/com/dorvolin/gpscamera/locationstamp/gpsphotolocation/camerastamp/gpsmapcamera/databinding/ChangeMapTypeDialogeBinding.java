/*
 * Gives typed access to the views of R.layout.change_map_type_dialoge: a LinearLayout container,
 * an ImageView held as closeDialog and four TextViews. The non-deprecated inflate and bind
 * overloads forward to deprecated variants that accept a component object, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the six views and assigns
 * them through the protected constructor. After that the fields are fixed.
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

public abstract class ChangeMapTypeDialogeBinding extends ViewDataBinding {
    public final LinearLayout changeMapTypeDialog;
    public final ImageView closeDialog;
    public final TextView hybridMap;
    public final TextView normalMap;
    public final TextView sateliteMap;
    public final TextView terrainMap;

    /**
     * Parameter order is not field-name order. textView is hybridMap, and textView2 to textView4
     * are normalMap, sateliteMap and terrainMap. A caller passing views in another order still
     * compiles but binds the wrong TextViews.
     */
    protected ChangeMapTypeDialogeBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.changeMapTypeDialog = linearLayout;
        this.closeDialog = imageView;
        this.hybridMap = textView;
        this.normalMap = textView2;
        this.sateliteMap = textView3;
        this.terrainMap = textView4;
    }

    /**
     * z decides whether the inflated root is attached to viewGroup or only takes its layout
     * params.
     */
    public static ChangeMapTypeDialogeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeMapTypeDialogeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChangeMapTypeDialogeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_map_type_dialoge, viewGroup, z, obj);
    }

    public static ChangeMapTypeDialogeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToParent false.
     */
    @Deprecated
    public static ChangeMapTypeDialogeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChangeMapTypeDialogeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_map_type_dialoge, null, false, obj);
    }

    public static ChangeMapTypeDialogeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from change_map_type_dialoge. The cast assumes that
     * layout.
     */
    @Deprecated
    public static ChangeMapTypeDialogeBinding bind(View view, Object obj) {
        return (ChangeMapTypeDialogeBinding) bind(obj, view, R.layout.change_map_type_dialoge);
    }
}
