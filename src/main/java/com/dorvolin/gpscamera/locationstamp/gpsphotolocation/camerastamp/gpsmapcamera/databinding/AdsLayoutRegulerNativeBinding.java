/*
 * Binds the layout R.layout.ads_layout_reguler_native to a typed object that exposes its three ad
 * containers, two FrameLayouts and a NativeAdLayout, as final fields. Each non-deprecated public
 * overload forwards to a deprecated variant that takes an explicit component object, passing
 * DataBindingUtil.getDefaultComponent(). Those variants do the actual inflate or bind through
 * ViewDataBinding. The concrete subclass finds the views and hands them to the protected
 * constructor, so the fields are set once and never change.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.facebook.ads.NativeAdLayout;

public abstract class AdsLayoutRegulerNativeBinding extends ViewDataBinding {

    public final FrameLayout AdmobNativeFrame;
    public final FrameLayout maxNativeAdLayout;
    public final NativeAdLayout nativeAdContainer;

    /**
     * Takes views already located in the inflated tree. localFieldCount is the number of
     * observable fields the superclass tracks for change notification.
     */
    protected AdsLayoutRegulerNativeBinding(Object bindingComponent, View root,
                                            int localFieldCount, FrameLayout admobNativeFrame, FrameLayout maxNativeAdLayout,
                                            NativeAdLayout nativeAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.AdmobNativeFrame = admobNativeFrame;
        this.maxNativeAdLayout = maxNativeAdLayout;
        this.nativeAdContainer = nativeAdContainer;
    }

    /**
     * With boo true the inflated root is added to viewGroup. With false, viewGroup only supplies
     * layout params and the caller adds the root itself.
     */
    public static AdsLayoutRegulerNativeBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boo) {

        return inflate(layoutInflater, viewGroup, boo,
                DataBindingUtil
                        .getDefaultComponent());
    }

    @Deprecated
    public static AdsLayoutRegulerNativeBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boo,
            Object obj) {

        return (AdsLayoutRegulerNativeBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.ads_layout_reguler_native, viewGroup, boo,
                obj);
    }

    /**
     * Inflates without a parent, so the root takes no layout params from a container and is
     * attached nowhere.
     */
    public static AdsLayoutRegulerNativeBinding inflate(
            LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsLayoutRegulerNativeBinding inflate(
            LayoutInflater layoutInflater, Object obj) {

        return (AdsLayoutRegulerNativeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.ads_layout_reguler_native, null, false, obj);
    }

    /**
     * Wraps a view already inflated from ads_layout_reguler_native. The cast in the overload below
     * assumes the view's binding has this type.
     */
    public static AdsLayoutRegulerNativeBinding bind(
            View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsLayoutRegulerNativeBinding bind(
            View view, Object obj) {

        return (AdsLayoutRegulerNativeBinding)
                bind(obj, view, R.layout.ads_layout_reguler_native);
    }
}
