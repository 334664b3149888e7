/*
 * Binds R.layout.ads_layout_small_native to a typed object that holds its two ad containers, a
 * FrameLayout and a NativeAdLayout, as final fields. Each non-deprecated public overload resolves
 * to a deprecated one that takes an explicit component object, filling in
 * DataBindingUtil.getDefaultComponent(). That variant does the actual inflate or bind through
 * ViewDataBinding. The subclass locates the views and passes them in through the protected
 * constructor.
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

public abstract class AdsLayoutSmallNativeBinding extends ViewDataBinding {
    public final FrameLayout AdmobSmallNative;
    public final NativeAdLayout nativeBannerAdContainer;

    /**
     * The fields are assigned once here, so callers read the views straight from the binding
     * without looking them up by id.
     */
    protected AdsLayoutSmallNativeBinding(Object bindingComponent, View root,
                                          int localFieldCount, FrameLayout admobSmallNative, NativeAdLayout nativeBannerAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.AdmobSmallNative = admobSmallNative;
        this.nativeBannerAdContainer = nativeBannerAdContainer;
    }

    /**
     * With boo true the root is attached to viewGroup. With false, viewGroup only provides layout
     * params and the caller must add the root itself.
     */
    public static AdsLayoutSmallNativeBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boo) {

        return inflate(layoutInflater, viewGroup, boo,
                DataBindingUtil
                        .getDefaultComponent());
    }

    @Deprecated
    public static AdsLayoutSmallNativeBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boo,
            Object obj) {

        return (AdsLayoutSmallNativeBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.ads_layout_small_native, viewGroup, boo,
                obj);
    }

    public static AdsLayoutSmallNativeBinding inflate(
            LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result is a detached root.
     */
    @Deprecated
    public static AdsLayoutSmallNativeBinding inflate(
            LayoutInflater layoutInflater, Object obj) {

        return (AdsLayoutSmallNativeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.ads_layout_small_native, null, false, obj);
    }

    public static AdsLayoutSmallNativeBinding bind(
            View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from ads_layout_small_native.
     */
    @Deprecated
    public static AdsLayoutSmallNativeBinding bind(
            View view, Object obj) {

        return (AdsLayoutSmallNativeBinding)
                bind(obj, view, R.layout.ads_layout_small_native);
    }
}
