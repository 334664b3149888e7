/*
 * Concrete binding for ads_layout_reguler_native. mapBindings walks the view tree once and fills a
 * four-slot array: slot 0 is the root RelativeLayout, and slots 1 to 3 come from the id table
 * built in the static block. The constructor passes those slots to the parent's fields, tags the
 * root with this binding and marks it dirty. The layout has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.facebook.ads.NativeAdLayout;

public class AdsLayoutRegulerNativeBindingImpl extends AdsLayoutRegulerNativeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the mapBindings array. For example, R.id.max_native_ad_layout
     * maps to 3, which the constructor casts into maxNativeAdLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public AdsLayoutRegulerNativeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 4 must exceed every slot index in sViewsWithIds, with the root counted at 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AdsLayoutRegulerNativeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (FrameLayout) objArr[3], (NativeAdLayout) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        // The root sits in slot 0 without an entry in the id table, so mapBindings found it by its
        // tag. That tag is cleared here before setRootTag stores the binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.Admob_Native_Frame, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.max_native_ad_layout, 3);
    }
}
