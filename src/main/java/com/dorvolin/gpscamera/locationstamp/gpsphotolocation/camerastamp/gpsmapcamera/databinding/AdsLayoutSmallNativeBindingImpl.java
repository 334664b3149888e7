/*
 * Concrete binding for ads_layout_small_native that fills a three-slot array through mapBindings.
 * Slot 0 is the root RelativeLayout, and slots 1 and 2 are the ad containers named in the static
 * id table. Construction sets the root tag and calls invalidateAll, which queues one rebind. The
 * layout declares no variables, so that rebind does nothing beyond clearing mDirtyFlags.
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

public class AdsLayoutSmallNativeBindingImpl extends AdsLayoutSmallNativeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is pending. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public AdsLayoutSmallNativeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AdsLayoutSmallNativeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes AdmobSmallNative and slot 2 becomes nativeBannerAdContainer, matching the
        // values put in sViewsWithIds.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (NativeAdLayout) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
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

    /**
     * Reports true from construction until the first executeBindings resets the flag to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, since localFieldCount is 0, so a change never triggers
     * a rebind.
     */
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
        sparseIntArray.put(R.id.Admob_Small_Native, 1);
        sViewsWithIds.put(R.id.native_banner_ad_container, 2);
    }
}
